package world.holla.lib.model;

/**
 * Models expose a long id so they can be keyed uniformly.
 */
public interface IModel {

    /**
     * Get unique id of the selected Model
     */
    long getId();
}

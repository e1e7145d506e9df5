package listener

/**
 * A tab of LitaTabView: the container tells it when it becomes the selected tab, stops being it,
 * or is tapped again while selected.
 */
interface ILitaTab {
    fun select()

    fun deselect()

    fun reselect()
}

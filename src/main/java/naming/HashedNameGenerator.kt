package naming

/**
 * Maps a media path or URL to the file name it is cached under. TextEllipsizer's implementation
 * returns the lowercase hex MD5 of the path, plus the path's short extension when it has one.
 */
interface HashedNameGenerator {
    fun hashedFileName(path: String): String
}

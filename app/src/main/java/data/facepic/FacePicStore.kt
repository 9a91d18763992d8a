package data.facepic

/**
 * The path of the face picture picked on the story screen, kept for the screens that send it.
 */
class FacePicStore {
    @JvmField
    var facePicFilePath: String = ""
}

package common.config.data.core

/**
 * Game settings from the deployed config (set by Deploy, read by GamesActivity).
 */
class GameConfig {
    companion object {
        /**
         * Both values start empty until Deploy sets them; they are shared across the whole
         * process.
         */
        var gameUrl: String = ""
        var loadingImage: String = ""
    }
}

package unnamed

import kotlinx.serialization.KSerializer

/**
 * A stored Appfinity tile: the cached form of one promoted app, which is the catalog's [BannerInfo];
 * its serializer is BannerInfo's.
 */
class Tile private constructor() {
    companion object {
        fun serializer(): KSerializer<BannerInfo> = BannerInfo.serializer()
    }
}

package unnamed

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory

/** The app's Coil image loader. */
typealias AppLoader = ImageLoader

/**
 * Builds the app's image loader (cross-fading images, cache kept in memory and on disk).
 * [variant] is the lazy-initializer number the app passes (9 = the Application's loader).
 */
class AppLoaderFactory(private val context: Context, private val variant: Int) : () -> AppLoader {
    override fun invoke(): AppLoader =
        ImageLoader.Builder(context.applicationContext)
            .crossfade(true)
            .respectCacheHeaders(false)
            .build()
}

/**
 * An Application that supplies Coil's singleton loader: the one installed through
 * [LoaderRegistry], else a default loader.
 */
interface LoaderProvider : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader =
        LoaderRegistry.installed ?: ImageLoader.Builder(this as Context).build()
}

/** Installs the app's image loader as Coil's singleton. */
object LoaderRegistry {
    @Volatile
    var installed: ImageLoader? = null
        private set

    @JvmStatic
    fun install(context: Context, loader: AppLoader) {
        installed = loader
        Coil.setImageLoader(loader)
        AppLogger.tag("LoaderRegistry")
        AppLogger.debug("Image loader installed for ${context.packageName}")
    }
}

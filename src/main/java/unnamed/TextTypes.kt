package unnamed

import io.ktor.http.ContentType

/** Content types of text bodies. */
object TextTypes {
    val plain: ContentType = ContentType.Text.Plain
}

package unnamed

import ai.coaching.advise.gurus.R
import android.content.Context
import android.os.Build
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSStaticCredentialsProvider
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.client.builder.AwsClientBuilder
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClientBuilder
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.apache.http.HttpHost
import org.apache.http.conn.socket.LayeredConnectionSocketFactory
import org.apache.http.protocol.HttpContext

/** Where support mail goes and what its body holds. */
object EmailConfig {

    /** The support desk's address(es) (setting support_email_to). */
    @JvmStatic
    var toAddresses: List<String> = listOf("support@gurus.example")

    /**
     * The mail body: the sender's contact address [email], the message [note], then the app
     * version, the device and the signed-in user's id.
     */
    @JvmStatic
    fun buildBody(context: Context, email: String, note: String): String {
        val user = UserSession.currentUser.value
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        return buildString {
            appendLine("From: $email")
            appendLine()
            appendLine(note)
            appendLine()
            appendLine("---")
            appendLine("App: ${context.packageName} $version")
            appendLine("Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}")
            appendLine("Locale: ${Locale.getDefault().toLanguageTag()}")
            appendLine("User: ${user?.userId ?: "not signed in"}")
        }
    }
}

/**
 * The SES client for support mail, built from the settings ses_endpoint, ses_region,
 * ses_access_key and ses_secret_key (strings_account.xml); null when they don't make a client.
 */
fun Context.awsSimpleEmailClient(): AmazonSimpleEmailServiceClient? = runCatching {
    EmailConfig.toAddresses = listOf(getString(R.string.support_email_to))
    val credentials = BasicAWSCredentials(getString(R.string.ses_access_key), getString(R.string.ses_secret_key))
    AmazonSimpleEmailServiceClientBuilder.standard()
        .withCredentials(AWSStaticCredentialsProvider(credentials))
        .withClientConfiguration(
            ClientConfiguration().apply { apacheHttpClientConfig.sslSocketFactory = PlatformTlsSocketFactory() }
        )
        .withEndpointConfiguration(
            AwsClientBuilder.EndpointConfiguration(getString(R.string.ses_endpoint), getString(R.string.ses_region))
        )
        .build() as AmazonSimpleEmailServiceClient
}.onFailure { Logger.logThrowable("No SES client", it) }.getOrNull()

/**
 * The SES client's TLS sockets, made by the platform's SSLSocketFactory with HTTPS host-name
 * checking. The SDK's own factory extends Apache's SSLConnectionSocketFactory, which cannot be
 * initialised on Android: the framework's older org.apache.http.conn.ssl classes come first
 * (NoSuchFieldError INSTANCE), so no client could be built and no mail went out.
 */
private class PlatformTlsSocketFactory : LayeredConnectionSocketFactory {
    private val platform = SSLSocketFactory.getDefault() as SSLSocketFactory

    override fun createSocket(context: HttpContext?): Socket = Socket()

    override fun connectSocket(
        connectTimeout: Int,
        socket: Socket?,
        host: HttpHost,
        remoteAddress: InetSocketAddress,
        localAddress: InetSocketAddress?,
        context: HttpContext?,
    ): Socket {
        val plain = socket ?: createSocket(context)
        if (localAddress != null) plain.bind(localAddress)
        plain.connect(remoteAddress, connectTimeout)
        return createLayeredSocket(plain, host.hostName, remoteAddress.port, context)
    }

    override fun createLayeredSocket(socket: Socket, target: String, port: Int, context: HttpContext?): Socket =
        (platform.createSocket(socket, target, port, true) as SSLSocket).apply {
            sslParameters = sslParameters.apply { endpointIdentificationAlgorithm = "HTTPS" }
            startHandshake()
        }
}

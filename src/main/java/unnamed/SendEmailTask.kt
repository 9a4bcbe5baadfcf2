package unnamed

import android.content.Context
import com.amazonaws.AmazonServiceException
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient
import com.amazonaws.services.simpleemail.model.Body
import com.amazonaws.services.simpleemail.model.Content
import com.amazonaws.services.simpleemail.model.Destination
import com.amazonaws.services.simpleemail.model.Message
import com.amazonaws.services.simpleemail.model.SendEmailRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private object SendEmailTask {
 /**
  * Throws only the caller's cancellation: every other Throwable, and a client that could not be
  * created, ends as FAILED.
  */
 suspend fun sendEmail(
  context: Context,
  userId: String,
  token: String,
  subject: String,
  replyToAddress: String,
 ): EmailResult =
  try {
   val body = EmailConfig.buildBody(context, userId, token)
   val destination = Destination().withToAddresses(EmailConfig.toAddresses)
   val subjectContent = Content().withData(subject)
   val emailBody =
    Body().withText(Content().withData(body))
   val message = Message().withSubject(subjectContent).withBody(emailBody)

   val emailRequest =
    SendEmailRequest()
     .withSource("Support Desk <support@mailer.example>")
     .withReplyToAddresses(replyToAddress)
     .withDestination(destination)
     .withMessage(message)
   // The client is created off the main thread; a null client means sending is not possible.
   val client: AmazonSimpleEmailServiceClient? =
    withContext(Dispatchers.IO) { context.awsSimpleEmailClient() }
   // A null client yields FAILED without logging anything, unlike the catch path.
   if (client != null) {
    client.sendEmail(emailRequest)
    EmailResult.SUCCESS
   } else {
    EmailResult.FAILED
   }
  } catch (e: Throwable) {
   if (e is CancellationException) throw e
   // Only AmazonServiceException carries an error code; other throwables log Codes=null.
   val serviceException = e as? AmazonServiceException
   Logger.logThrowable(
    "Error sending email. Msg=${e.message} Codes=${serviceException?.errorCode}. " +
     "Subject=$subject\n\nmsg=$userId",
    e,
   )
   EmailResult.FAILED
  }
}

/**
 * The send as sendSupportMessage runs it on the IO dispatcher: the body holds the contact
 * address [email] and the message [note]; replies go to [email], or to the account's
 * [userEmail] when the field is blank.
 */
internal fun SendEmailTask(
 context: Context,
 email: String,
 note: String,
 subject: String,
 userEmail: String,
): suspend CoroutineScope.() -> EmailResult = {
 SendEmailTask.sendEmail(context, email, note, subject, email.ifBlank { userEmail })
}

/*
 * Holds nine suspending three-argument bodies in one class, chosen by switchCase: three that
 * compute a value from two inputs, two that emit into a FlowCollector, and four Ktor pipeline
 * steps that may replace the subject through proceedWith. invokeCase never runs on the receiving
 * instance. It builds a new instance with the case number, stores the two arguments in firstArg
 * and secondArg, and runs invokeSuspend on it. Each body is a state machine on label: state 0 does
 * the work and may suspend, and state 1 finishes after a resume.
 */
package unnamed

import android.util.Log
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer

import java.io.InputStream

class ResumableTaskLambda : ContinuationImpl, ClickListener {
    /**
     * Selects the body. invokeCase sends cases 5 and 7 through startCase, and any value outside 0
     * to 7 runs case 8.
     */
    val switchCase: Int

    constructor(switchCase: Int, completion: CoroutineResumer<Any?>?) : super(3, completion) {
        this.switchCase = switchCase
    }

    /**
     * 0 before the work, 1 after a suspension; a value a case does not use makes invokeSuspend
     * throw, and cases 0 and 1 accept only 0.
     */
    var label = 0
    /**
     * The two call arguments, typed per case. Cases 4 to 8 clear firstArg before suspending, so
     * the paused instance no longer holds the collector or pipeline context.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    /**
     * A fresh instance per call keeps each run's arguments and label apart, so one instance can
     * start many runs.
     */
    override fun invokeCase(
        first: Any?,
        second: Any?,
        completion: Any?
    ): Any? {
        when (this.switchCase) {
            0 -> {
                val rawurl = first as String?
                val urlParts = second as List<*>?
                val lambda = ResumableTaskLambda(0, completion as CoroutineResumer<Any?>?)
                lambda.firstArg = rawurl
                lambda.secondArg = urlParts
                // Runs at once; a suspension marker from the body is passed back to the caller
                // unchanged.
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val selectedData = first as List<*>?
                val usersData = second as List<*>?
                val lambda = ResumableTaskLambda(1, completion as CoroutineResumer<Any?>?)
                lambda.firstArg = selectedData
                lambda.secondArg = usersData
                return lambda.invokeSuspend(Unit)
            }
            2 -> {
                val rawurl = first as String?
                val firstCharToCheck = second as String?
                val lambda = ResumableTaskLambda(2, completion as CoroutineResumer<Any?>?)
                lambda.firstArg = rawurl
                lambda.secondArg = firstCharToCheck
                return lambda.invokeSuspend(Unit)
            }
            3 -> {
                val flowCollec = first as FlowCollector<Any?>?
                val flowSources = second as Array<*>?
                val lambda = ResumableTaskLambda(3, completion as CoroutineResumer<Any?>?)
                lambda.firstArg = flowCollec
                lambda.secondArg = flowSources
                return lambda.invokeSuspend(Unit)
            }
            4 -> {
                val flowCollector = first as FlowCollector<Any?>?
                val error = second as Throwable?
                val lambda = ResumableTaskLambda(4, completion as CoroutineResumer<Any?>?)
                lambda.firstArg = flowCollector
                lambda.secondArg = error
                return lambda.invokeSuspend(Unit)
            }
            5 -> {
                // startCase follows the same pattern, splitting on its own switchCase.
                return startCase(first as InterceptorContext?, second, completion as CoroutineResumer<Any?>?)
            }
            6 -> {
                val httpReq = first as InterceptorContext?
                val response = second as HttpResponseView?
                val lambda = ResumableTaskLambda(6, completion as CoroutineResumer<Any?>?)
                lambda.firstArg = httpReq
                lambda.secondArg = response
                return lambda.invokeSuspend(Unit)
            }
            7 -> {
                return startCase(first as InterceptorContext?, second, completion as CoroutineResumer<Any?>?)
            }
            else -> {
                val httpReq = first as InterceptorContext?
                val container = second as HttpResponseContainer?
                val lambda = ResumableTaskLambda(8, completion as CoroutineResumer<Any?>?)
                lambda.firstArg = httpReq
                lambda.secondArg = container
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Stays Unit unless the emit or proceedWith suspends; after a resume in state 1, a fresh
        // Unit is returned.
        var outcome: Any = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.switchCase) {
            0 -> {
                if (this.label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineHelper.checkResult(result)
                    val rawurl = this.firstArg as String
                    val urlParts = this.secondArg as List<*>
                    // True only for an empty string together with an empty list: ("", []) gives
                    // true, ("a", []) gives false.
                    return urlParts.isEmpty() && rawurl.length == 0
                }
            }
            1 -> {
                if (this.label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineHelper.checkResult(result)
                    val cards = firstArg as List<*>
                    // secondArg decides first. A non-empty second list gives HAS_VISIBLE_ITEMS
                    // even when the first is empty. Only when it is empty does a non-empty first
                    // list give HAS_INVISIBLE_ITEMS.
                    return if (!(secondArg as List<*>).isEmpty()) {
                        ItemsVisibility.HAS_VISIBLE_ITEMS
                    } else if (!cards.isEmpty()) {
                        ItemsVisibility.HAS_INVISIBLE_ITEMS
                    } else {
                        ItemsVisibility.HAS_NO_ITEMS
                    }
                }
            }
            2 -> {
                when (this.label) {
                    0 -> {
                        CoroutineHelper.checkResult(result)
                        // A null in either argument is kept in the list.
                        return listOf(this.firstArg as String?, this.secondArg as String?)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (this.label) {
                    0 -> {
                        CoroutineHelper.checkResult(result)
                        val sources = this.firstArg as FlowCollector<Any?>
                        val args = this.secondArg as Array<StatusValue?>
                        // First status that differs from the default one, else the default
                        val flow = args.firstOrNull {
                            it != NoStatus.instance
                        } ?: NoStatus.instance
                        // Set before emitting, so the resume after a suspended emit ends in state
                        // 1.
                        this.label = 1
                        if (sources.emit(flow, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                    1 -> {
                        CoroutineHelper.checkResult(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                when (this.label) {
                    0 -> {
                        CoroutineHelper.checkResult(result)
                        val flowCollector = this.firstArg as FlowCollector<Any?>
                        // A failed read is logged and replaced by one MutableFlag(true) emitted to
                        // the collector, so the flow goes on with that value instead of the error.
                        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", this.secondArg as Throwable?)
                        val prefs = MutableFlag(true)
                        this.firstArg = null
                        this.label = 1
                        if (flowCollector.emit(prefs, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                    1 -> {
                        CoroutineHelper.checkResult(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                when (this.label) {
                    0 -> {
                        CoroutineHelper.checkResult(result)
                        val httpReq = this.firstArg as InterceptorContext
                        val body = this.secondArg
                        // Without an upload listener in the request attributes, nothing is
                        // proceeded with and the body stays as it was.
                        val listener = (httpReq.context as RequestBuilder).attributes
                            .getOrNull(ProgressKeys.uploadListener) as ClickListener?
                        if (listener != null) {
                            // The body must be an OutgoingBody here; any other type fails the
                            // cast.
                            val outgoingContent = ObservableBody(
                                body as OutgoingBody,
                                (httpReq.context as RequestBuilder).executionContext,
                                listener
                            )
                            this.firstArg = null
                            this.label = 1
                            if (httpReq.proceedWith(outgoingContent, this) === suspended) {
                                outcome = suspended
                            }
                        }
                        return outcome
                    }
                    1 -> {
                        CoroutineHelper.checkResult(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                when (this.label) {
                    0 -> {
                        CoroutineHelper.checkResult(result)
                        val httpReq = this.firstArg as InterceptorContext
                        val response = this.secondArg as HttpResponseView
                        // Download progress is looked up on the attributes of the request behind
                        // the response.
                        val listener = response.call().request().getAttributes()
                            .getOrNull(ProgressKeys.downloadListener) as ClickListener?
                        if (listener != null) {
                            val content = response.content()
                            val responseContext = response.responseContext()
                            val headers = response.headers()
                            // A missing Content-Length gives a null length; a value that is not a
                            // number makes toLong throw.
                            val contentLength = headers.get("Content-Length")
                            val body = HttpUtils.observable(
                                content,
                                responseContext,
                                contentLength?.toLong(),
                                listener
                            )
                            // The call is rebuilt around the observed body, and its response goes
                            // down the pipeline in place of the original.
                            val wrapped = CallWrapping.wrapWithContent(response.call(), body).response()
                            this.firstArg = null
                            this.label = 1
                            if (httpReq.proceedWith(wrapped, this) === suspended) {
                                outcome = suspended
                            }
                        }
                        return outcome
                    }
                    1 -> {
                        CoroutineHelper.checkResult(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (this.label) {
                    0 -> {
                        CoroutineHelper.checkResult(result)
                        val httpReq = this.firstArg as InterceptorContext
                        val body = this.secondArg
                        val headers = (httpReq.context as RequestBuilder).headers
                        if (headers.get("Accept") == null) {
                            (httpReq.context as RequestBuilder).headers.append("Accept", "*/*")
                        }
                        val contentType = HttpUtils.contentType(httpReq.context as MessageBuilder)
                        // Maps the body to outgoing content. A String becomes text with the
                        // request content type, or plain text if there is none. A ByteArray or a
                        // ReadChannel keeps the request type, an OutgoingBody passes through, an
                        // InputStream is read through a ChannelBody, and anything else gives null.
                        val content: OutgoingBody? =
                            when (body) {
                                is String -> TextBody(
                                    body,
                                    contentType ?: TextTypes.plain,
                                )
                                is ByteArray -> ByteArrayBody(contentType, body)
                                is ReadChannel -> ChannelBody(
                                    httpReq,
                                    contentType,
                                    body,
                                )
                                is OutgoingBody -> body
                                else -> {
                                    val requestBuilder = httpReq.context as RequestBuilder
                                    if (body is InputStream) {
                                        ChannelBody(requestBuilder, contentType, body)
                                    } else {
                                        null
                                    }
                                }
                            }
                        // Proceeds only when the new content carries a content type. The request's
                        // Content-Type header is then removed, leaving the body's own type.
                        if (content?.contentType() != null) {
                            val requestBuilder = httpReq.context as RequestBuilder
                            requestBuilder.headers
                                .values
                                .remove("Content-Type")

                            // body cannot be null here, since a null body maps to null content and
                            // stops before this point.
                            DefaultTransformers.logger.trace("Transformed with default transformers request body for ${requestBuilder.url} from ${body!!::class}")
                            this.firstArg = null
                            this.label = 1
                            if (httpReq.proceedWith(content, this) === suspended) {
                                outcome = suspended
                            }
                        }
                        return outcome
                    }
                    1 -> {
                        CoroutineHelper.checkResult(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (this.label) {
                    0 -> {
                        CoroutineHelper.checkResult(result)
                        val httpReq = this.firstArg as InterceptorContext
                        val container = this.secondArg as HttpResponseContainer
                        val expectedType = container.expectedType
                        val body = container.response
                        // Converts only a channel response for a caller asking for an InputStream;
                        // all other responses pass untouched.
                        if (body is ReadChannel && expectedType.type == InputStream::class) {
                            // The call's job goes with the stream; the nullable cast lets a
                            // missing job pass as null.
                            val job = (httpReq.context as HttpClientCall).callContext().get(SharedUi.jobKey) as TaskJob?
                            val responseData = ChannelInputStream(body, job)
                            val newResponse = HttpResponseContainer(
                                expectedType,
                                ResponseInputStream(responseData, httpReq)
                            )
                            this.firstArg = null
                            this.label = 1
                            if (httpReq.proceedWith(newResponse, this) === suspended) {
                                outcome = suspended
                            }
                        }
                        return outcome
                    }
                    1 -> {
                        CoroutineHelper.checkResult(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Shared entry for cases 5 and 7: 5 builds the upload-progress body, and any other value
     * builds the request-body transform.
     */
    fun startCase(
        context: InterceptorContext?,
        subject: Any?,
        completion: CoroutineResumer<Any?>?
    ): Any? {
        when (this.switchCase) {
            5 -> {
                val lambda = ResumableTaskLambda(5, completion)
                lambda.firstArg = context
                lambda.secondArg = subject
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val lambda = ResumableTaskLambda(7, completion)
                lambda.firstArg = context
                lambda.secondArg = subject
                return lambda.invokeSuspend(Unit)
            }
        }
    }
}

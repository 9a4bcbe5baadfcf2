/*
 * A one-argument callback that speaks the stored text through a text-to-speech engine and ignores
 * the string it is given. Kinds 0 and 2 speak the text as a chat answer, stamped with the answer's
 * creation time, or null when the history has no answer. Kind 1 and any other kind speak it as a
 * chat question, stamped with the question's creation time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryTextSpeaker extends Lambda implements Function1 {
   public final int kind;
   public final TextToSpeechEngine tts;
   public final String text;
   public final ChatHistory history;

   public HistoryTextSpeaker(TextToSpeechEngine tts, String text, ChatHistory history, int kind) {
      super(1);
      this.kind = kind;
      this.tts = tts;
      this.text = text;
      this.history = history;
   }

   public final void invoke(String value) {
      // Passed as the time when the history has no answer.
      Long created = null;
      switch(this.kind) {
      case 0:
         TextToSpeechEngine answerEngine = this.tts;
         String answerText = this.text;
         MessageKind answerKind = MessageKind.CHAT_ANSWER;
         ChatAnswer answer = this.history.answer;
         // In the speak$default call, mask 8 leaves the fourth declared parameter at its default,
         // so the null passed in that slot is not used.
         TextToSpeechEngine.speak$default(answerEngine, answerText, answerKind, answer != null ? Long.valueOf(answer.created) : created, null, 8);
         return;
      case 1:
         // The question is read without a null check, so for these kinds the history must carry a
         // question.
         TextToSpeechEngine.speak$default(this.tts, this.text, MessageKind.CHAT_QUESTION, this.history.question.created, null, 8);
         return;
      case 2:
         TextToSpeechEngine otherEngine = this.tts;
         String otherText = this.text;
         MessageKind otherKind = MessageKind.CHAT_ANSWER;
         ChatAnswer otherAnswer = this.history.answer;
         TextToSpeechEngine.speak$default(otherEngine, otherText, otherKind, otherAnswer != null ? Long.valueOf(otherAnswer.created) : created, null, 8);
         return;
      default:
         TextToSpeechEngine.speak$default(this.tts, this.text, MessageKind.CHAT_QUESTION, this.history.question.created, null, 8);
      }

   }

   @Override
   public final Object invoke(Object value) {
      // Every kind casts the argument to String, so a non-String value throws ClassCastException
      // before anything is spoken.
      switch(this.kind) {
      case 0:
         this.invoke((String)value);
         return Unit.INSTANCE;
      case 1:
         this.invoke((String)value);
         return Unit.INSTANCE;
      case 2:
         this.invoke((String)value);
         return Unit.INSTANCE;
      default:
         this.invoke((String)value);
         return Unit.INSTANCE;
      }
   }
}

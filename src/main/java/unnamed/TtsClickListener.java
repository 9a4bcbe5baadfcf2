/*
 * A click listener that toggles speech on a text-to-speech card with the given engine. Both kind
 * branches do the same thing, and the clicked view is not used.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TtsClickListener implements View.OnClickListener {
   public final int kind;
   public final TextToSpeechCard owner;
   public final TextToSpeechEngine tts;

   public TtsClickListener(TextToSpeechCard owner, TextToSpeechEngine tts, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.tts = tts;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         TextToSpeechCard card = this.owner;
         TextToSpeechEngine engine = this.tts;
         // The card and the engine are checked for non-null at click time, not at construction.
         Intrinsics.checkNotNullParameter(card, "this$0");
         Intrinsics.checkNotNullParameter(engine, "$tts");
         card.toggleSpeech(engine);
         break;
      default:
         TextToSpeechCard otherCard = this.owner;
         TextToSpeechEngine otherEngine = this.tts;
         Intrinsics.checkNotNullParameter(otherCard, "this$0");
         Intrinsics.checkNotNullParameter(otherEngine, "$tts");
         otherCard.toggleSpeech(otherEngine);
      }

   }
}

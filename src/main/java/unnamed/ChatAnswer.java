/*
 * Holds one chat answer: its text, a Guru, two text-to-speech flags and credit and token counts,
 * with value equality and a copy helper. The seenMask constructor builds an instance from fields
 * whose presence is flagged in bits of seenMask. The full constructor sets every field directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializableModel
public final class ChatAnswer {
	public static final ChatAnswerCompanion Companion = new ChatAnswerCompanion();
	public final long created;
	public final String answer;
	public final Guru guru;
	public final boolean startTextToSpeech;
	public final boolean showTextToSpeechUi;
	public final long creditsUsed;
	public final long tokensUsed;

	/**
	 * Bits 1, 2 and 4 of seenMask mark created, answer and guru, and all three are required; bit 8
	 * marks creditsUsed and bit 16 tokensUsed, each defaulting to 0. For example, seenMask 15
	 * keeps creditsUsed and sets tokensUsed to 0, while seenMask 6 fails the check because 6 & 7
	 * is 6.
	 */
	public ChatAnswer(int seenMask, long created, String answer, Guru guru, long creditsUsed, long tokensUsed) {
		if (7 != (seenMask & 7)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ChatAnswerSerializer.serialDescriptor);
			// If throwMissingFieldException returns, throw null raises NullPointerException.
			throw null;
		}
		this.created = created;
		this.answer = answer;
		this.guru = guru;
		// Both text-to-speech flags are fixed to false on this path, whatever the input held.
		this.startTextToSpeech = false;
		this.showTextToSpeechUi = false;
		if ((seenMask & 8) == 0) {
			this.creditsUsed = 0L;
		} else {
			this.creditsUsed = creditsUsed;
		}
		if ((seenMask & 16) == 0) {
			this.tokensUsed = 0L;
		} else {
			this.tokensUsed = tokensUsed;
		}
	}

	public ChatAnswer(long created, String answer, Guru guru, boolean startTextToSpeech, boolean showTextToSpeechUi, long creditsUsed, long tokensUsed) {
		this.created = created;
		this.answer = answer;
		this.guru = guru;
		this.startTextToSpeech = startTextToSpeech;
		this.showTextToSpeechUi = showTextToSpeechUi;
		this.creditsUsed = creditsUsed;
		this.tokensUsed = tokensUsed;
	}

	/** The answer text. */
	public final String getText() {
		return this.answer;
	}

	/** When the answer was written (its id in the chat). */
	public final long getTime() {
		return this.created;
	}

	/**
	 * Each set mask bit keeps the source's field and each cleared bit takes the argument, with
	 * bits 1, 2, 4, 8, 16, 32 and 64 in field order. created and guru have no argument, so a
	 * cleared bit gives 0L or null, and a null guru fails checkNotNullParameter. For example, mask
	 * 125 copies everything but answer, which comes from the argument.
	 */
	public static ChatAnswer copy(ChatAnswer source, String answer, boolean startTextToSpeech, boolean showTextToSpeechUi, long creditsUsed, long tokensUsed, int mask) {
		long created = (mask & 1) != 0 ? source.created : 0L;
		if ((mask & 2) != 0) {
			answer = source.answer;
		}
		String newAnswer = answer;
		Guru guru = (mask & 4) != 0 ? source.guru : null;
		if ((mask & 8) != 0) {
			startTextToSpeech = source.startTextToSpeech;
		}
		boolean newStartTextToSpeech = startTextToSpeech;
		if ((mask & 16) != 0) {
			showTextToSpeechUi = source.showTextToSpeechUi;
		}
		boolean newShowTextToSpeechUi = showTextToSpeechUi;
		if ((mask & 32) != 0) {
			creditsUsed = source.creditsUsed;
		}
		long newCreditsUsed = creditsUsed;
		if ((mask & 64) != 0) {
			tokensUsed = source.tokensUsed;
		}
		// Makes a null source throw NullPointerException even when no earlier mask bit read from
		// it.
		source.getClass();
		Intrinsics.checkNotNullParameter(newAnswer, "answer");
		Intrinsics.checkNotNullParameter(guru, "guru");
		return new ChatAnswer(created, newAnswer, guru, newStartTextToSpeech, newShowTextToSpeechUi, newCreditsUsed, tokensUsed);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChatAnswer)) {
			return false;
		}
		ChatAnswer chatAnswer = (ChatAnswer) obj;
		// All seven fields take part, so two answers that differ only in a flag or a count are
		// unequal.
		return this.created == chatAnswer.created && Intrinsics.areEqual(this.answer, chatAnswer.answer) && Intrinsics.areEqual(this.guru, chatAnswer.guru) && this.startTextToSpeech == chatAnswer.startTextToSpeech && this.showTextToSpeechUi == chatAnswer.showTextToSpeechUi && this.creditsUsed == chatAnswer.creditsUsed && this.tokensUsed == chatAnswer.tokensUsed;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order, multiplying by 31 between steps; guru.hashCode is
		// called directly, so a null guru throws here.
		int result = Long.hashCode(this.created) * 31;
		result = HashSteps.addStringHash(this.answer, result, 31);
		result = (this.guru.hashCode() + result) * 31;
		result = HashSteps.addBooleanHash(this.startTextToSpeech, result, 31);
		result = HashSteps.addBooleanHash(this.showTextToSpeechUi, result, 31);
		result = (Long.hashCode(this.creditsUsed) + result) * 31;
		return Long.hashCode(this.tokensUsed) + result;
	}

	@Override
	public final String toString() {
		return "ChatAnswer(created=" + this.created + ", answer=" + this.answer + ", guru=" + this.guru
				+ ", startTextToSpeech=" + this.startTextToSpeech + ", showTextToSpeechUi=" + this.showTextToSpeechUi
				+ ", creditsUsed=" + this.creditsUsed + ", tokensUsed=" + this.tokensUsed + ")";
	}
}

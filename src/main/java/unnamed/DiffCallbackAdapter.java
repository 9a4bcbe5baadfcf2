/*
 * Serves RecyclerView list diffing in two roles. Wrapping an AdapterListUpdateCallback, it relays
 * insert, remove, move and change events. Wrapping a ListDiff, it answers item and content
 * comparisons for a position in the old list and one in the new list. Each comparison reads the
 * integer kind of the ItemComparator held in the differ's config and casts both items to the type
 * that kind expects. Most identity checks use equals on whole items, while content checks compare
 * one field, a nested value, or call a helper on the comparator.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * data is either a ListDiff or an AdapterListUpdateCallback. Each method casts it to the type it needs, so the wrong
 * constructor leads to ClassCastException.
 */
public final class DiffCallbackAdapter implements ListUpdateCallback {
	/**
	 * Set once by either constructor; every method casts it, so its runtime type decides which
	 * methods can be called.
	 */
	public final Object data;

	/**
	 * Typed entry for the comparison methods; with this constructor the forwarding callbacks throw
	 * ClassCastException.
	 */
	public DiffCallbackAdapter(ListDiff diff) {
		this.data = diff;
	}

	public DiffCallbackAdapter(Object data) {
		this.data = data;
	}

	/**
	 * The four ListUpdateCallback callbacks forward their arguments unchanged to the
	 * AdapterListUpdateCallback.
	 */
	@Override
	public final void onChanged(int first, int second, Object payload) {
		((AdapterListUpdateCallback) this.data).onChanged(first, second, payload);
	}

	/**
	 * As ListUpdateCallback defines them, onInserted and onRemoved take a position and a count,
	 * while onMoved takes a from position and a to position.
	 */
	@Override
	public final void onInserted(int first, int second) {
		((AdapterListUpdateCallback) this.data).onInserted(first, second);
	}

	@Override
	public final void onRemoved(int first, int second) {
		((AdapterListUpdateCallback) this.data).onRemoved(first, second);
	}

	@Override
	public final void onMoved(int first, int second) {
		((AdapterListUpdateCallback) this.data).onMoved(first, second);
	}

	/**
	 * Identity check. Two nulls count as the same. Exactly one null is not the same.
	 * Otherwise the result depends on the comparator kind.
	 */
	public final boolean areItemsTheSame(int oldIndex, int newIndex) {
		ListDiff diff = (ListDiff) this.data;
		// Starts as true so that the path where both items are null returns true.
		boolean same = true;
		// The old side comes from diff.oldList and the new from diff.newList; an index out of range
		// throws.
		Object oldItem = diff.oldList.get(oldIndex);
		Object newItem = diff.newList.get(newIndex);
		// The switch only runs when both items are present, so no case ever sees a null.
		if (oldItem != null && newItem != null) {
			// The cast throws ClassCastException unless the differ's diffCallback is an
			// ItemComparator; its kind then fixes how both items are cast.
			ItemComparator comparator = (ItemComparator) diff.differ.config.diffCallback;
			// Several kinds share a type: 3 and 4 use CardItem, 5 and 6 Guru, 8 and 17 TopicItem,
			// and 9, 11 and 16 hand String items to sameStringItems. The other kinds compare whole
			// items with Intrinsics.areEqual, which for two non-null items is equals. A kind
			// outside 0 to 22, negative ones included, falls to the DefaultItem case.
			switch (comparator.kind) {
				case 0:
					same = Intrinsics.areEqual((LanguageOption) oldItem, (LanguageOption) newItem);
					break;
				case 1:
					same = Intrinsics.areEqual((KeyedItem) oldItem, (KeyedItem) newItem);
					break;
				case 2:
					same = Intrinsics.areEqual((IdentifiedItem) oldItem, (IdentifiedItem) newItem);
					break;
				case 3:
					same = Intrinsics.areEqual((CardItem) oldItem, (CardItem) newItem);
					break;
				case 4:
					same = Intrinsics.areEqual((CardItem) oldItem, (CardItem) newItem);
					break;
				case 5:
					same = Intrinsics.areEqual((Guru) oldItem, (Guru) newItem);
					break;
				case 6:
					same = Intrinsics.areEqual((Guru) oldItem, (Guru) newItem);
					break;
				case 7:
					same = Intrinsics.areEqual((LinkedItem) oldItem, (LinkedItem) newItem);
					break;
				case 8:
					same = Intrinsics.areEqual((TopicItem) oldItem, (TopicItem) newItem);
					break;
				case 9:
					same = comparator.sameStringItems((String) oldItem, (String) newItem);
					break;
				case 10:
					same = Intrinsics.areEqual((ValueItem) oldItem, (ValueItem) newItem);
					break;
				case 11:
					same = comparator.sameStringItems((String) oldItem, (String) newItem);
					break;
				case 12:
					same = Intrinsics.areEqual((CodedItem) oldItem, (CodedItem) newItem);
					break;
				case 13:
					same = Intrinsics.areEqual((NamedItem) oldItem, (NamedItem) newItem);
					break;
				case 14:
					same = Intrinsics.areEqual((PlainItem) oldItem, (PlainItem) newItem);
					break;
				case 15:
					same = Intrinsics.areEqual((TypedItem) oldItem, (TypedItem) newItem);
					break;
				case 16:
					same = comparator.sameStringItems((String) oldItem, (String) newItem);
					break;
				case 17:
					same = Intrinsics.areEqual((TopicItem) oldItem, (TopicItem) newItem);
					break;
				case 18:
					same = Intrinsics.areEqual((RankedItem) oldItem, (RankedItem) newItem);
					break;
				case 19:
					same = Intrinsics.areEqual((TaggedItem) oldItem, (TaggedItem) newItem);
					break;
				case 20:
					same = Intrinsics.areEqual((TitledItem) oldItem, (TitledItem) newItem);
					break;
				case 21:
					same = Intrinsics.areEqual((CompositeItem) oldItem, (CompositeItem) newItem);
					break;
				case 22:
					same = Intrinsics.areEqual((LabeledItem) oldItem, (LabeledItem) newItem);
					break;
				default:
					same = Intrinsics.areEqual((DefaultItem) oldItem, (DefaultItem) newItem);
					break;
			}
		} else {
			if (oldItem != null || newItem != null) {
				return false;
			}
			same = true;
		}
		return same;
	}

	/**
	 * Content check. As in areItemsTheSame, one null side returns false.
	 */
	public final boolean areContentsTheSame(int oldIndex, int newIndex) {
		ListDiff diff = (ListDiff) this.data;
		boolean same = true;
		Object oldItem = diff.oldList.get(oldIndex);
		Object newItem = diff.newList.get(newIndex);
		// Two null items leave same at true, matching areItemsTheSame.
		if (oldItem == null || newItem == null) {
			if (oldItem != null || newItem != null) {
				same = false;
			}
		} else {
			ItemComparator comparator = (ItemComparator) diff.differ.config.diffCallback;
			switch (comparator.kind) {
				case 0:
					LanguageOption oldLanguage = (LanguageOption) oldItem;
					LanguageOption newLanguage = (LanguageOption) newItem;
					// Locales are compared through their language tags, so two separate Locale
					// objects for English in the US both give en-US and match.
					same = Intrinsics.areEqual(oldLanguage.locale.toLanguageTag(), newLanguage.locale.toLanguageTag());
					break;
				case 1:
					KeyedItem oldKeyed = (KeyedItem) oldItem;
					KeyedItem newKeyed = (KeyedItem) newItem;
					// Kinds 1, 2, 12, 13, 15, 18, 19, 20 and 22 judge content by one field only,
					// so changes to any other field still count as the same contents.
					same = Intrinsics.areEqual(oldKeyed.key, newKeyed.key);
					break;
				case 2:
					IdentifiedItem oldIdentified = (IdentifiedItem) oldItem;
					IdentifiedItem newIdentified = (IdentifiedItem) newItem;
					same = oldIdentified.id == newIdentified.id;
					break;
				case 3:
					same = comparator.sameCardContents((CardItem) oldItem, (CardItem) newItem);
					break;
				case 4:
					same = comparator.sameCardContents((CardItem) oldItem, (CardItem) newItem);
					break;
				case 5:
					same = comparator.sameGuruContents((Guru) oldItem, (Guru) newItem);
					break;
				case 6:
					same = comparator.sameGuruContents((Guru) oldItem, (Guru) newItem);
					break;
				case 7:
					LinkedItem oldLinked = (LinkedItem) oldItem;
					LinkedItem newLinked = (LinkedItem) newItem;
					// A missing link and a link with a null target both give null, so two such
					// items have equal contents; an old item with target value x and a new item
					// with no link do not.
					String newValue = null;
					Link oldLink = oldLinked.link;
					LinkTarget oldTarget;
					String oldValue;
					if (oldLink != null && (oldTarget = oldLink.target) != null) {
						oldValue = oldTarget.value;
					} else {
						oldValue = null;
					}
					Link newLink = newLinked.link;
					if (newLink != null) {
						LinkTarget newTarget = newLink.target;
						if (newTarget != null) {
							newValue = newTarget.value;
						}
					}
					same = Intrinsics.areEqual(oldValue, newValue);
					break;
				case 8:
					same = comparator.sameTopicContents((TopicItem) oldItem, (TopicItem) newItem);
					break;
				case 9:
					same = comparator.sameStringContents((String) oldItem, (String) newItem);
					break;
				case 10:
					// For kinds 10, 14 and the default, content equality is whole-item equality,
					// the same test areItemsTheSame applies.
					same = Intrinsics.areEqual((ValueItem) oldItem, (ValueItem) newItem);
					break;
				case 11:
					same = comparator.sameStringContents((String) oldItem, (String) newItem);
					break;
				case 12:
					CodedItem oldCoded = (CodedItem) oldItem;
					CodedItem newCoded = (CodedItem) newItem;
					same = oldCoded.code == newCoded.code;
					break;
				case 13:
					NamedItem oldNamed = (NamedItem) oldItem;
					NamedItem newNamed = (NamedItem) newItem;
					same = Intrinsics.areEqual(oldNamed.name, newNamed.name);
					break;
				case 14:
					same = Intrinsics.areEqual((PlainItem) oldItem, (PlainItem) newItem);
					break;
				case 15:
					TypedItem oldTyped = (TypedItem) oldItem;
					TypedItem newTyped = (TypedItem) newItem;
					same = oldTyped.type == newTyped.type;
					break;
				case 16:
					same = comparator.sameStringContents((String) oldItem, (String) newItem);
					break;
				case 17:
					same = comparator.sameTopicContents((TopicItem) oldItem, (TopicItem) newItem);
					break;
				case 18:
					RankedItem oldRanked = (RankedItem) oldItem;
					RankedItem newRanked = (RankedItem) newItem;
					same = oldRanked.rank == newRanked.rank;
					break;
				case 19:
					TaggedItem oldTagged = (TaggedItem) oldItem;
					TaggedItem newTagged = (TaggedItem) newItem;
					same = Intrinsics.areEqual(oldTagged.tag, newTagged.tag);
					break;
				case 20:
					TitledItem oldTitled = (TitledItem) oldItem;
					TitledItem newTitled = (TitledItem) newItem;
					same = Intrinsics.areEqual(oldTitled.title, newTitled.title);
					break;
				case 21:
					CompositeItem oldComposite = (CompositeItem) oldItem;
					CompositeItem newComposite = (CompositeItem) newItem;
					// details is read without a null check; the three strings are compared in the
					// order second, first, third, stopping at the first mismatch.
					ItemDetails oldDetails = oldComposite.details;
					String oldSecond = oldDetails.second;
					ItemDetails newDetails = newComposite.details;
					String newSecond = newDetails.second;
					same = Intrinsics.areEqual(oldSecond, newSecond) && Intrinsics.areEqual(oldDetails.first, newDetails.first) && Intrinsics.areEqual(oldDetails.third, newDetails.third);
					break;
				case 22:
					LabeledItem oldLabeled = (LabeledItem) oldItem;
					LabeledItem newLabeled = (LabeledItem) newItem;
					same = Intrinsics.areEqual(oldLabeled.label, newLabeled.label);
					break;
				default:
					same = Intrinsics.areEqual((DefaultItem) oldItem, (DefaultItem) newItem);
					break;
			}
		}
		return same;
	}

	/**
	 * Both items must be present or this throws AssertionError. The cast also throws if the
	 * comparator is not a DiffUtil.ItemCallback.
	 */
	public final void onChangeDetected(int oldIndex, int newIndex) {
		ListDiff diff = (ListDiff) this.data;
		Object oldItem = diff.oldList.get(oldIndex);
		Object newItem = diff.newList.get(newIndex);
		if (oldItem == null || newItem == null) {
			throw new AssertionError();
		}
		((DiffUtil.ItemCallback) diff.differ.config.diffCallback).getClass();
	}
}

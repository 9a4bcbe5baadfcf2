/*
 * Wraps a mutable header store so that header names and values pass through HeaderNormalizer on
 * the way in and on the way out. set normalizes the name and every value before storing them. get
 * normalizes the lookup name and then each stored value. names normalizes every stored name and
 * gathers the results into a set. entries returns the unwrapped store's entries as they are, and
 * clear and isEmpty go straight to the wrapped store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NormalizedHeaders implements MutableHeaders {

   public final MutableHeaders delegate;


   public NormalizedHeaders(CoroutineSegment delegate) {
      // The given segment is wrapped in BuilderHeaders, which becomes the store behind every
      // method here.
      this.delegate = new BuilderHeaders(delegate);
      boolean strict = delegate.strict;
   }

   @Override
   public final Set entries() {
      Set entries = ((HeaderSource)CoroutineIntrinsics.unwrap(this.delegate)).entries();
      return entries;
   }

   @Override
   public final void set(String name, Iterable values) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(values, "values");
      // Names use the false flag and values the true flag, so the two are normalized differently.
      String normalizedName = HeaderNormalizer.normalize(name, false);
      MutableHeaders target = this.delegate;
      ArrayList normalizedValues = new ArrayList(CollectionSizes.sizeOrDefault(values, 10));
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         String value = (String)iterator.next();
         Intrinsics.checkNotNullParameter(value, "<this>");
         normalizedValues.add(HeaderNormalizer.normalize(value, true));
      }

      target.set(normalizedName, normalizedValues);
   }

   @Override
   public final List get(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      String normalizedName = HeaderNormalizer.normalize(name, false);
      // The lookup uses the normalized name, matching the form in which set stored it.
      List values = this.delegate.get(normalizedName);
      // A missing header gives null rather than an empty list; a present one gives a fresh
      // ArrayList, so edits to the returned list do not change the store's own list.
      if(values != null) {
         Iterable iterable = (Iterable)values;
         ArrayList normalizedValues = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            normalizedValues.add(HeaderNormalizer.normalizeRange((String)iterator.next(), 0, 0, true, 11));
         }

         values = (List)normalizedValues;
      } else {
         values = null;
      }

      return values;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Set names() {
      Iterable names = this.delegate.names();
      ArrayList normalizedNames = new ArrayList(CollectionSizes.sizeOrDefault(names, 10));
      Iterator iterator = names.iterator();

      while(iterator.hasNext()) {
         normalizedNames.add(HeaderNormalizer.normalizeRange((String)iterator.next(), 0, 0, false, 15));
      }

      // Collecting into a set means two stored names that normalize to the same string appear only
      // once.
      return CollectionJoiner.toSet((Iterable)normalizedNames);
   }
}

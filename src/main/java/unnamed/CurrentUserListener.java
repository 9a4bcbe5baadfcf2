/*
 * Gathers unrelated roles in one class. Two static helpers work on Kotlin reflection data: one
 * builds an abstract invoke operator descriptor for a function class, and the other reads a
 * class's metadata annotations into a header. The instance methods act as a seek source that
 * reports no length and ignores seeks. They also act as a Firebase value listener that publishes
 * the parsed current user to shared repository state and logs failures. The static helpers share
 * no state with the instance methods.
 */
package unnamed;

import ai.coaching.advise.gurus.models.AppUser;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CurrentUserListener implements StreamSeeker, ExtractorCallback, SourceCallback, ValueEventListener, UserDataListener {
   /**
    * The leading in-variant type parameters become the value parameters, and the last type
    * parameter supplies the return type.
    */
   public static InvokeFunctionDescriptor createSyntheticFunctionDescriptor(FunctionClass functionClass, boolean isSuspend) {
      Intrinsics.checkNotNullParameter(functionClass, "functionClass");
      MemberKind kind = MemberKind.DECLARATION;
      InvokeFunctionDescriptor descriptor = new InvokeFunctionDescriptor(functionClass, null, kind, isSuspend);
      ReceiverParameter receiver = functionClass.getThisReceiver();
      EmptyList empty = EmptyList.INSTANCE;
      List typeParameters = functionClass.declaredTypeParameters;
      ArrayList leading = new ArrayList<>();
      // Takes the leading type parameters with "in" variance.
      for (Object parameter : (Iterable) typeParameters) {
         if (((TypeParameter)parameter).getVariance() != Variance.IN_VARIANCE) {
            // Collection stops at the first parameter that is not in-variant, so a later in
            // parameter is not taken; for [P1(in), P2(in), R(out)] this yields [P1, P2].
            break;
         }

         leading.add(parameter);
      }

      // Each taken parameter is paired with its position, and that position becomes the value
      // parameter's index.
      IndexedIterable indexed = CollectionJoiner.withIndex(leading);
      // Presizes the list from the iterable's size, with 10 as the fallback capacity.
      int capacity = CollectionUtils.collectionSizeOrDefault(indexed, 10);
      ArrayList valueParameters = new ArrayList<>(capacity);

      for (Emission entry : (Iterable<Emission>) indexed) {
         int index = entry.index;
         TypeParameter typeParameter = (TypeParameter)entry.value;
         String typeName = typeParameter.getName().asString();
         Intrinsics.checkNotNullExpressionValue(typeName, "asString(...)");
         String parameterName;
         // T maps to instance and E maps to receiver; any other name is lowercased with the root
         // locale, so P1 becomes p1 whatever the device language.
         if (Intrinsics.areEqual(typeName, "T")) {
            parameterName = "instance";
         } else if (Intrinsics.areEqual(typeName, "E")) {
            parameterName = "receiver";
         } else {
            parameterName = typeName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(parameterName, "toLowerCase(...)");
         }

         AnnotationSet annotations = SharedUi.EMPTY_ANNOTATIONS;
         Name name = Name.identifier(parameterName);
         SimpleType type = typeParameter.getDefaultType();
         Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
         SourceElement source = NoSource.INSTANCE;
         valueParameters.add(new ValueParameter(descriptor, null, index, annotations, name, type, false, false, false, null, source));
      }

      // No extension receiver, type parameters or context receivers are given, and the return type
      // is the default type of the last declared type parameter.
      descriptor.initialize(null, receiver, empty, empty, valueParameters, ((TypeParameter)CollectionJoiner.last(typeParameters)).getDefaultType(), Modality.ABSTRACT, Visibilities.DEFAULT);
      descriptor.isOperator = true;
      return descriptor;
   }

   /**
    * Scans the class's declared annotations for Kotlin metadata, fills a HeaderReader, and wraps
    * the header with the class. Returns null when no kind or version was found, or when a
    * compatible class, file-facade or multifile-part header has no data.
    */
   public static ReflectClass readClassHeader(Class klass) {
      Intrinsics.checkNotNullParameter(klass, "klass");
      // Every reader field starts cleared, so an annotation argument that never appears stays null
      // or 0.
      HeaderReader reader = new HeaderReader();
      reader.version = null;
      reader.extraString = null;
      reader.flags = 0;
      reader.data = null;
      reader.strings = null;
      reader.incompatibleData = null;
      reader.kind = null;
      reader.extraData = null;
      Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
      Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");

      for (Annotation annotation : declaredAnnotations) {
         Intrinsics.checkNotNull(annotation);
         Class annotationClass = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation));
         ClassId classId = ClassIds.of(annotationClass);
         FqName fqName = classId.asFqName();
         HeaderArgumentVisitor visitor;
         // Both metadata annotations are visited whenever present. Any other annotation is looked
         // up in the kind table only while old metadata is not ignored and no kind is set yet, so
         // the first legacy match wins.
         if (fqName.equals(KnownNames.METADATA)) {
            visitor = new HeaderArgumentVisitor(reader, 0, 0);
         } else if (fqName.equals(KnownNames.IR_METADATA)) {
            visitor = new HeaderArgumentVisitor(reader, 1, 0);
         } else if (!HeaderReader.ignoreOldMetadata && reader.kind == null) {
            HeaderKind kind = (HeaderKind)HeaderReader.KINDS.get(classId);
            if (kind != null) {
               reader.kind = kind;
               visitor = new HeaderArgumentVisitor(reader, 2, 0);
            } else {
               visitor = null;
            }
         } else {
            visitor = null;
         }

         if (visitor != null) {
            AnnotationArguments.visit(visitor, annotation, annotationClass);
         }
      }

      MetadataVersion current = MetadataVersion.CURRENT;
      ClassHeader header;
      build: {
         if (reader.kind != null && reader.version != null) {
            int[] version = reader.version;
            // The flag value 8 marks the version as strict.
            boolean strict = (reader.flags & 8) != 0;
            MetadataVersion metadataVersion = new MetadataVersion(version, strict);
            // An incompatible version still yields a header, with its data moved to
            // incompatibleData and data set to null.
            if (!metadataVersion.isCompatible(current)) {
               reader.incompatibleData = reader.data;
               reader.data = null;
            } else {
               HeaderKind kind = reader.kind;
               // A compatible header of one of these three kinds that has no data is treated as
               // absent.
               if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                  header = null;
                  break build;
               }
            }

            String[] extraData = reader.extraData;
            if (extraData != null) {
               ExtraDataDecoder.decode(extraData);
            }

            HeaderKind kind = reader.kind;
            String[] data = reader.data;
            String[] incompatibleData = reader.incompatibleData;
            String[] strings = reader.strings;
            String extraString = reader.extraString;
            int flags = reader.flags;
            header = new ClassHeader(kind, metadataVersion, data, incompatibleData, strings, extraString, flags);
         } else {
            header = null;
         }
      }

      if (header == null) {
         return null;
      }

      return new ReflectClass(klass, header);
   }

   @Override
   public SeekMap createSource() {
      // A new map that allows no seeking is returned on each call.
      return new UnseekableSeekMap(-9223372036854775807L);
   }

   @Override
   public long getLength(ExtractorInput input) {
      return -1L;
   }

   @Override
   public void seek(long position) {
   }

   @Override
   public void onCancelled(DatabaseError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AppUser value = (AppUser)CreditRepository.currentUserState.getValue();
      // The error is logged only while a user is loaded, tagged with that user's id; with no
      // current user it is dropped without a log.
      if (value != null) {
         LogSink logger = Logger.instance;
         Throwable cause = new Throwable(error.toException());
         logger.error("user=" + value.getUserId(), cause);
      }
   }

   @Override
   public void onDataChange(DataSnapshot dataSnapshot) {
      Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
      // The snapshot is parsed through runCatchingBlock with null passed as its second argument,
      // and the result may be null.
      AppUser user = (AppUser)AppInfo.runCatchingBlock(new IndexedAction(dataSnapshot, 11), null);
      // The state is set even when the result is null, which replaces any earlier user.
      CreditRepository.currentUserState.setValue(user);
      if (user == null) {
         // A null user is reported to the logger instead of being thrown.
         Logger.instance.report(new Throwable("UserValueFromDbIsNUll"));
      }

   }
}

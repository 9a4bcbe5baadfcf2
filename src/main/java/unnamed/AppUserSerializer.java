/*
 * Converts AppUser objects to and from a structured encoding with 27 named elements. A static
 * descriptor fixes each element's name and index. deserialize asks the decoder for element indices
 * until it gets -1, reads each element into a local variable, and sets bit 1 << index in an int
 * mask for each element it reads. The mask and all 27 values then go to AppUser's constructor.
 * serialize opens a structure, lets AppUser write its own fields, and then closes the structure.
 */
package unnamed;

import ai.coaching.advise.gurus.models.AppUser;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for AppUser. The element indices 0 to 26 must agree in the descriptor, the decode
 * switch and the array returned by childSerializers().
 */
public final class AppUserSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor below refers to it.
     */
    public static final AppUserSerializer INSTANCE = new AppUserSerializer();
    /**
     * Built once in the static block and shared by every call to this serializer.
     */
    public static final SerialClassDescriptor descriptor;

    static {
        // The count 27 must match the number of addElement calls. The order of those calls sets
        // each index: userId is 0, credits is 5 and totalCreditsPurchased is 26.
        SerialClassDescriptor serialClassDescriptor = new SerialClassDescriptor("ai.coaching.advise.gurus.models.AppUser", INSTANCE, 27);
        serialClassDescriptor.addElement("userId", true);
        serialClassDescriptor.addElement("androidVersion", true);
        serialClassDescriptor.addElement("appVersion", true);
        serialClassDescriptor.addElement("blockingDate", true);
        serialClassDescriptor.addElement("consumedFreeCredits", true);
        serialClassDescriptor.addElement("credits", true);
        serialClassDescriptor.addElement("deletedDate", true);
        serialClassDescriptor.addElement("device", true);
        serialClassDescriptor.addElement("deviceCountry", true);
        serialClassDescriptor.addElement("deviceLanguage", true);
        serialClassDescriptor.addElement("displayName", true);
        serialClassDescriptor.addElement("email", true);
        serialClassDescriptor.addElement("firstName", true);
        serialClassDescriptor.addElement("googleAccountId", true);
        serialClassDescriptor.addElement("initials", true);
        serialClassDescriptor.addElement("isUserBlocked", true);
        serialClassDescriptor.addElement("isUserDeleted", true);
        serialClassDescriptor.addElement("lastName", true);
        serialClassDescriptor.addElement("lastSeen", true);
        serialClassDescriptor.addElement("lastSeenEpochMs", true);
        serialClassDescriptor.addElement("networkCountry", true);
        serialClassDescriptor.addElement("profilePictureUrl", true);
        serialClassDescriptor.addElement("purchaseHistory", true);
        serialClassDescriptor.addElement("registered", true);
        serialClassDescriptor.addElement("registeredEpochMs", true);
        serialClassDescriptor.addElement("totalCreditsConsumed", true);
        serialClassDescriptor.addElement("totalCreditsPurchased", true);
        // The descriptor is published only after all 27 elements have been added.
        descriptor = serialClassDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(SerialDecoder serialDecoder) {
        // The decoder is checked for null before any reading starts.
        Intrinsics.checkNotNullParameter(serialDecoder, "decoder");
        SerialClassDescriptor serialClassDescriptor = descriptor;
        // Each element read below goes through this composite decoder, which is closed by
        // endStructure after the loop.
        CompositeDecoder compositeDecoder = serialDecoder.beginStructure(serialClassDescriptor);
        // Only entry 22 of AppUser's own serializer array is used, for purchaseHistory.
        KSerializer[] childSerializers = AppUser.$childSerializers;
        // The result is discarded, so decoding always takes the index-driven loop below and never
        // reads elements in a fixed order.
        compositeDecoder.decodeSequentially();
        // Each local keeps its null or false default when its element is missing from the input,
        // and its mask bit stays clear.
        String userId = null;
        String androidVersion = null;
        String appVersion = null;
        String blockingDate = null;
        boolean consumedFreeCredits = false;
        Long credits = null;
        String deletedDate = null;
        String device = null;
        String deviceCountry = null;
        String deviceLanguage = null;
        String displayName = null;
        String email = null;
        String firstName = null;
        String googleAccountId = null;
        String initials = null;
        boolean isUserBlocked = false;
        boolean isUserDeleted = false;
        String lastName = null;
        String lastSeen = null;
        Long lastSeenEpochMs = null;
        String networkCountry = null;
        String profilePictureUrl = null;
        List purchaseHistory = null;
        String registered = null;
        Long registeredEpochMs = null;
        Long totalCreditsConsumed = null;
        Long totalCreditsPurchased = null;
        // Bit i is set when element i is read. For example, input that holds only userId and email
        // gives 1 | 2048 = 2049.
        int mask = 0;
        // The loop runs until the decoder reports -1, so elements may arrive in any order.
        boolean reading = true;
        while (reading) {
            // Returns the index of the next element present in the input, or -1 when no elements
            // are left.
            int index = compositeDecoder.decodeElementIndex(serialClassDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated index is
                    // decoded with the value that was read before it.
                    userId = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 0, StringSerializer.INSTANCE, userId);
                    // Each case ORs in 2 to the power of its index; here index 0 gives 1.
                    mask |= 1;
                    break;
                case 1:
                    androidVersion = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 1, StringSerializer.INSTANCE, androidVersion);
                    mask |= 2;
                    break;
                case 2:
                    appVersion = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 2, StringSerializer.INSTANCE, appVersion);
                    mask |= 4;
                    break;
                case 3:
                    // Elements 3 and 6 are plain, non-nullable string serializers in childSerializers(), unlike
                    // the other strings, so they are read through a separate call.
                    blockingDate = compositeDecoder.decodeStringElement(serialClassDescriptor, 3);
                    // Index 3 gives 8; the plain string decode returns a non-null String.
                    mask |= 8;
                    break;
                case 4:
                    // Booleans are decoded as primitives and default to false when absent.
                    consumedFreeCredits = compositeDecoder.decodeBooleanElement(serialClassDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // Nullable Long decoded through the shared LongSerializer; index 5 gives mask
                    // bit 32.
                    credits = (Long) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 5, LongSerializer.INSTANCE, credits);
                    mask |= 32;
                    break;
                case 6:
                    // Same plain string read as index 3; index 6 gives mask bit 64.
                    deletedDate = compositeDecoder.decodeStringElement(serialClassDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    device = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 7, StringSerializer.INSTANCE, device);
                    mask |= 128;
                    break;
                case 8:
                    deviceCountry = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 8, StringSerializer.INSTANCE, deviceCountry);
                    mask |= 256;
                    break;
                case 9:
                    deviceLanguage = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 9, StringSerializer.INSTANCE, deviceLanguage);
                    mask |= 512;
                    break;
                case 10:
                    displayName = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 10, StringSerializer.INSTANCE, displayName);
                    mask |= 1024;
                    break;
                case 11:
                    email = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 11, StringSerializer.INSTANCE, email);
                    mask |= 2048;
                    break;
                case 12:
                    firstName = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 12, StringSerializer.INSTANCE, firstName);
                    mask |= 4096;
                    break;
                case 13:
                    googleAccountId = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 13, StringSerializer.INSTANCE, googleAccountId);
                    mask |= 8192;
                    break;
                case 14:
                    initials = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 14, StringSerializer.INSTANCE, initials);
                    mask |= 16384;
                    break;
                case 15:
                    isUserBlocked = compositeDecoder.decodeBooleanElement(serialClassDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    isUserDeleted = compositeDecoder.decodeBooleanElement(serialClassDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 17, StringSerializer.INSTANCE, lastName);
                    mask |= 131072;
                    break;
                case 18:
                    lastSeen = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 18, StringSerializer.INSTANCE, lastSeen);
                    mask |= 262144;
                    break;
                case 19:
                    lastSeenEpochMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 19, LongSerializer.INSTANCE, lastSeenEpochMs);
                    mask |= 524288;
                    break;
                case 20:
                    networkCountry = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 20, StringSerializer.INSTANCE, networkCountry);
                    mask |= 1048576;
                    break;
                case 21:
                    profilePictureUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 21, StringSerializer.INSTANCE, profilePictureUrl);
                    mask |= 2097152;
                    break;
                case 22:
                    // This element uses AppUser's own child serializer at index 22, the same entry
                    // that childSerializers() wraps as nullable.
                    purchaseHistory = (List) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 22, childSerializers[22], purchaseHistory);
                    mask |= 4194304;
                    break;
                case 23:
                    registered = (String) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 23, StringSerializer.INSTANCE, registered);
                    mask |= 8388608;
                    break;
                case 24:
                    registeredEpochMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 24, LongSerializer.INSTANCE, registeredEpochMs);
                    mask |= 16777216;
                    break;
                case 25:
                    totalCreditsConsumed = (Long) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 25, LongSerializer.INSTANCE, totalCreditsConsumed);
                    mask |= 33554432;
                    break;
                case 26:
                    totalCreditsPurchased = (Long) compositeDecoder.decodeNullableSerializableElement(serialClassDescriptor, 26, LongSerializer.INSTANCE, totalCreditsPurchased);
                    // The highest bit, 67108864, is 1 << 26. A mask with all 27 bits set is
                    // 134217727.
                    mask |= 67108864;
                    break;
                default:
                    // Any index other than -1 and 0 to 26 stops decoding with an exception, and
                    // the structure is not ended.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so a decoder error here stops the
        // AppUser from being created.
        compositeDecoder.endStructure(serialClassDescriptor);
        // The mask comes first and the 27 values follow in descriptor order; the last argument is
        // always null.
        return new AppUser(mask, userId, androidVersion, appVersion, blockingDate, consumedFreeCredits, credits, deletedDate, device, deviceCountry, deviceLanguage, displayName, email, firstName, googleAccountId, initials, isUserBlocked, isUserDeleted, lastName, lastSeen, lastSeenEpochMs, networkCountry, profilePictureUrl, purchaseHistory, registered, registeredEpochMs, totalCreditsConsumed, totalCreditsPurchased, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This local fetches AppUser's array only to take its entry 22.
        KSerializer[] childSerializers = AppUser.$childSerializers;

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries follow descriptor order. Indices 3 and 6 use the plain string serializer,
        // and 4, 15 and 16 use BooleanSerializer. All the other entries are wrapped with nullable,
        // including entry 22 from AppUser's array.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(LongSerializer.INSTANCE), stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(childSerializers[22]), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable(LongSerializer.INSTANCE)};
    }

    /**
     * AppUser has no type parameters, so the method has nothing to supply.
     */
    @Override
    public final void typeParametersSerializers() {
        // intentionally empty
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        // The cast happens before the null checks, so an object that is not an AppUser fails here
        // with ClassCastException.
        AppUser appUser = (AppUser) obj;
        Intrinsics.checkNotNullParameter(serialEncoder, "encoder");
        Intrinsics.checkNotNullParameter(appUser, "value");
        SerialClassDescriptor serialClassDescriptor = descriptor;
        CompositeEncoder compositeEncoder = serialEncoder.beginStructure(serialClassDescriptor);
        // AppUser's own write method encodes the fields. This serializer only opens and closes the
        // structure around that call.
        AppUser.write$Self$Gurus___1_3_0__1300__release(appUser, compositeEncoder, serialClassDescriptor);
        compositeEncoder.endStructure(serialClassDescriptor);
    }
}

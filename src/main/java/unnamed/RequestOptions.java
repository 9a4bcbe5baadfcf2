package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type whose equals covers every field, mixing equality calls and identity comparisons.
 */
public final class RequestOptions {
	public final Context context;
	public final Bitmap.Config bitmapConfig;
	public final ColorSpace colorSpace;
	public final po5 scale;
	public final ce5 precision;
	public final boolean allowRgb565;
	public final boolean premultipliedAlpha;
	public final boolean allowHardware;
	public final String diskCacheKey;
	public final sg2 parameters;
	public final v06 memoryCachePolicy;
	public final rf4 diskCachePolicy;
	public final j70 networkCachePolicy;
	public final j70 placeholderFactory;
	public final j70 errorFactory;

	public RequestOptions(Context context, Bitmap.Config bitmapConfig, ColorSpace colorSpace, po5 scale, ce5 precision, boolean allowRgb565, boolean premultipliedAlpha, boolean allowHardware, String diskCacheKey, sg2 parameters, v06 memoryCachePolicy, rf4 diskCachePolicy, j70 networkCachePolicy, j70 placeholderFactory, j70 errorFactory) {
		this.context = context;
		this.bitmapConfig = bitmapConfig;
		this.colorSpace = colorSpace;
		this.scale = scale;
		this.precision = precision;
		this.allowRgb565 = allowRgb565;
		this.premultipliedAlpha = premultipliedAlpha;
		this.allowHardware = allowHardware;
		this.diskCacheKey = diskCacheKey;
		this.parameters = parameters;
		this.memoryCachePolicy = memoryCachePolicy;
		this.diskCachePolicy = diskCachePolicy;
		this.networkCachePolicy = networkCachePolicy;
		this.placeholderFactory = placeholderFactory;
		this.errorFactory = errorFactory;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestOptions)) {
			return false;
		}
		RequestOptions requestOptions = (RequestOptions) obj;
		// bitmapConfig, precision and the three j70 fields compare by identity. Every other field
		// goes through Intrinsics.areEqual.
		return Intrinsics.areEqual(this.context, requestOptions.context) && this.bitmapConfig == requestOptions.bitmapConfig && Intrinsics.areEqual(this.colorSpace, requestOptions.colorSpace) && Intrinsics.areEqual(this.scale, requestOptions.scale) && this.precision == requestOptions.precision && this.allowRgb565 == requestOptions.allowRgb565 && this.premultipliedAlpha == requestOptions.premultipliedAlpha && this.allowHardware == requestOptions.allowHardware && Intrinsics.areEqual(this.diskCacheKey, requestOptions.diskCacheKey) && Intrinsics.areEqual(this.parameters, requestOptions.parameters) && Intrinsics.areEqual(this.memoryCachePolicy, requestOptions.memoryCachePolicy) && Intrinsics.areEqual(this.diskCachePolicy, requestOptions.diskCachePolicy) && this.networkCachePolicy == requestOptions.networkCachePolicy && this.placeholderFactory == requestOptions.placeholderFactory && this.errorFactory == requestOptions.errorFactory;
	}

	@Override
	public final int hashCode() {
		// Only colorSpace and diskCacheKey may be null here. Every other field's hashCode is
		// called directly and throws on null.
		int hashCode = (this.bitmapConfig.hashCode() + (this.context.hashCode() * 31)) * 31;
		ColorSpace colorSpace = this.colorSpace;
		int hashCode2 = (this.precision.hashCode() + ((this.scale.hashCode() + ((hashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31)) * 31;
		boolean allowRgb565 = this.allowRgb565;
		int flagsHash = v3.d(this.allowHardware, v3.d(this.premultipliedAlpha, v3.d(allowRgb565, hashCode2, 31), 31), 31);
		String diskCacheKey = this.diskCacheKey;
		// Uses only the a field of parameters, memoryCachePolicy and diskCachePolicy, with
		// parameters.a hashed by content. Objects that are equal must agree on these a values to
		// keep hashing consistent with equals.
		return this.errorFactory.hashCode() + ((this.placeholderFactory.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.a.hashCode() + ((this.memoryCachePolicy.a.hashCode() + ((Arrays.hashCode(this.parameters.a) + ((flagsHash + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
	}
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil.request.CachePolicy;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Scale;
import coil.size.Size;

import okhttp3.Headers;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type whose equals covers every field, mixing equality calls and identity comparisons.
 */
public final class RequestOptions {
	public final Context context;
	public final Bitmap.Config bitmapConfig;
	public final ColorSpace colorSpace;
	public final Size scale;
	public final Scale precision;
	public final boolean allowRgb565;
	public final boolean premultipliedAlpha;
	public final boolean allowHardware;
	public final String diskCacheKey;
	public final Headers parameters;
	public final Tags memoryCachePolicy;
	public final Parameters diskCachePolicy;
	public final CachePolicy networkCachePolicy;
	public final CachePolicy placeholderFactory;
	public final CachePolicy errorFactory;

	public RequestOptions(Context context, Bitmap.Config bitmapConfig, ColorSpace colorSpace, Size scale, Scale precision, boolean allowRgb565, boolean premultipliedAlpha, boolean allowHardware, String diskCacheKey, Headers parameters, Tags memoryCachePolicy, Parameters diskCachePolicy, CachePolicy networkCachePolicy, CachePolicy placeholderFactory, CachePolicy errorFactory) {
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
		// bitmapConfig, precision and the three CachePolicy fields compare by identity. Every other field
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
		int flagsHash = HashSteps.addBooleanHash(this.allowHardware, HashSteps.addBooleanHash(this.premultipliedAlpha, HashSteps.addBooleanHash(allowRgb565, hashCode2, 31), 31), 31);
		String diskCacheKey = this.diskCacheKey;
		return this.errorFactory.hashCode() + ((this.placeholderFactory.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.parameters.hashCode() + ((flagsHash + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
	}
}

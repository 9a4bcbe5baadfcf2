/*
 * Holds fifteen final image request settings of Android, Coil and OkHttp types, all set once by
 * the constructor. equals compares every field, and hashCode combines the same fields.
 */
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
import kotlin.jvm.internal.Intrinsics;

public final class RequestOptions {
	public final Context context;
	public final Bitmap.Config bitmapConfig;
	public final ColorSpace colorSpace;
	public final Size size;
	public final Scale scale;
	public final boolean allowInexactSize;
	public final boolean allowRgb565;
	public final boolean premultipliedAlpha;
	public final String diskCacheKey;
	public final Headers headers;
	public final Tags tags;
	public final Parameters parameters;
	public final CachePolicy memoryCachePolicy;
	public final CachePolicy diskCachePolicy;
	public final CachePolicy networkCachePolicy;

	/**
	 * Stores each argument as given, with no null checks; hashCode treats only colorSpace and
	 * diskCacheKey as nullable.
	 */
	public RequestOptions(Context context, Bitmap.Config bitmapConfig, ColorSpace colorSpace, Size size, Scale scale, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, Headers headers, Tags tags, Parameters parameters, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
		this.context = context;
		this.bitmapConfig = bitmapConfig;
		this.colorSpace = colorSpace;
		this.size = size;
		this.scale = scale;
		this.allowInexactSize = allowInexactSize;
		this.allowRgb565 = allowRgb565;
		this.premultipliedAlpha = premultipliedAlpha;
		this.diskCacheKey = diskCacheKey;
		this.headers = headers;
		this.tags = tags;
		this.parameters = parameters;
		this.memoryCachePolicy = memoryCachePolicy;
		this.diskCachePolicy = diskCachePolicy;
		this.networkCachePolicy = networkCachePolicy;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RequestOptions)) {
			return false;
		}
		// Intrinsics.areEqual counts two nulls as equal, so a null colorSpace or diskCacheKey on
		// both sides still matches.
		RequestOptions requestOptions = (RequestOptions) obj;
		// bitmapConfig, scale and the three CachePolicy fields compare by identity. Every other field
		// goes through Intrinsics.areEqual.
		return Intrinsics.areEqual(this.context, requestOptions.context) && this.bitmapConfig == requestOptions.bitmapConfig && Intrinsics.areEqual(this.colorSpace, requestOptions.colorSpace) && Intrinsics.areEqual(this.size, requestOptions.size) && this.scale == requestOptions.scale && this.allowInexactSize == requestOptions.allowInexactSize && this.allowRgb565 == requestOptions.allowRgb565 && this.premultipliedAlpha == requestOptions.premultipliedAlpha && Intrinsics.areEqual(this.diskCacheKey, requestOptions.diskCacheKey) && Intrinsics.areEqual(this.headers, requestOptions.headers) && Intrinsics.areEqual(this.tags, requestOptions.tags) && Intrinsics.areEqual(this.parameters, requestOptions.parameters) && this.memoryCachePolicy == requestOptions.memoryCachePolicy && this.diskCachePolicy == requestOptions.diskCachePolicy && this.networkCachePolicy == requestOptions.networkCachePolicy;
	}

	@Override
	public final int hashCode() {
		// Starts from context, then bitmapConfig, and folds in each further field in declaration
		// order, multiplying the running value by 31 before adding the next. With a context hash
		// of 1 and a bitmapConfig hash of 2, the first step gives (2 + 31) * 31 = 1023.
		int hashCode = (this.bitmapConfig.hashCode() + (this.context.hashCode() * 31)) * 31;
		ColorSpace colorSpace = this.colorSpace;
		// A null colorSpace adds 0, so it hashes like a color space whose hashCode is 0.
		int hashCode2 = (this.scale.hashCode() + ((this.size.hashCode() + ((hashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31)) * 31;
		boolean allowInexactSize = this.allowInexactSize;
		// The three booleans pass through HashSteps.addBooleanHash in the order allowInexactSize,
		// allowRgb565, premultipliedAlpha, each result feeding the next.
		int flagsHash = HashSteps.addBooleanHash(this.premultipliedAlpha, HashSteps.addBooleanHash(this.allowRgb565, HashSteps.addBooleanHash(allowInexactSize, hashCode2, 31), 31), 31);
		String diskCacheKey = this.diskCacheKey;
		// diskCacheKey adds 0 when null; every other field here calls hashCode directly, so a null
		// headers, tags, parameters or cache policy throws NullPointerException.
		return this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.parameters.hashCode() + ((this.tags.hashCode() + ((this.headers.hashCode() + ((flagsHash + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
	}
}

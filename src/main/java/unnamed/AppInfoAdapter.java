package unnamed;

import ai.coaching.advise.gurus.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import coil.target.ImageViewTarget;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoAdapter extends ListAdapterBase {
    public static final AppDiffCallback DIFF_CALLBACK = new AppDiffCallback(1, 0);

    public AppInfoAdapter(AppDiffCallback callback) {
        super(callback);
    }

    @Override
    public ViewBindingLike createViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater.inflate(parent, R.layout.item_appfinity_app, parent, false);
        // missingId tracks the ID being looked up, so the exception names the first missing view.
        int missingId = R.id.app_banner;
        ImageView appBanner = (ImageView) BundleFactory.findChildViewById(inflate, R.id.app_banner);
        if (appBanner != null) {
            missingId = R.id.app_banner_container;
            MaterialCardView appBannerContainer = (MaterialCardView) BundleFactory.findChildViewById(inflate, R.id.app_banner_container);
            if (appBannerContainer != null) {
                missingId = R.id.app_icon;
                ImageView appIcon = (ImageView) BundleFactory.findChildViewById(inflate, R.id.app_icon);
                if (appIcon != null) {
                    missingId = R.id.app_icon_container;
                    MaterialCardView appIconContainer = (MaterialCardView) BundleFactory.findChildViewById(inflate, R.id.app_icon_container);
                    if (appIconContainer != null) {
                        missingId = R.id.app_title;
                        TextView titleText = (TextView) BundleFactory.findChildViewById(inflate, R.id.app_title);
                        if (titleText != null) {
                            missingId = R.id.app_subtitle;
                            TextView subtitleText = (TextView) BundleFactory.findChildViewById(inflate, R.id.app_subtitle);
                            if (subtitleText != null) {
                                missingId = R.id.download_progress;
                                CircularProgressIndicator downloadProgress = (CircularProgressIndicator) BundleFactory.findChildViewById(inflate, R.id.download_progress);
                                if (downloadProgress != null) {
                                    missingId = R.id.version_progress;
                                    CircularProgressIndicator versionProgress = (CircularProgressIndicator) BundleFactory.findChildViewById(inflate, R.id.version_progress);
                                    if (versionProgress != null) {
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        BindingVariant binding = new BindingVariant(root, appBanner, appBannerContainer, appIcon, appIconContainer, titleText, subtitleText, downloadProgress, versionProgress);
                                        return new AppViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindViewHolder(ViewBindingLike holder, int position) {
        final AppViewHolder appHolder = (AppViewHolder) holder;
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        final BannerInfo banner = (BannerInfo) obj;
        final BindingVariant binding = appHolder.binding;
        ImageView appIcon = (ImageView) binding.appIcon;
        Intrinsics.checkNotNullExpressionValue(appIcon, "appIcon");
        ImageRequestLoader imageLoader = SharedUi.getInstance(appIcon.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(appIcon.getContext());
        builder.data = banner.iconUrl;
        builder.target = new ImageViewTarget(appIcon);
        builder.placeholder = null;
        builder.error = null;
        builder.fallback = null;
        // Icon and banner use listener modes 0 and 1 on the same binding, so callbacks can tell
        // the two loads apart.
        builder.listener = new BindingCallback(binding, binding, 0);
        imageLoader.enqueue(builder.build());
        List<LocaleVersion> versions = banner.versions;
        Object obj2 = null;
        Iterator iterator = versions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = iterator.next();
            // Banners match on the bare language code such as "en". Texts below match on the full
            // tag such as "en-US", so a device set to "en-US" may match a banner version but no
            // text.
            if (Intrinsics.areEqual(((LocaleVersion) obj2).language, Locale.getDefault().getLanguage())) {
                break;
            }
        }
        LocaleVersion version = (LocaleVersion) obj2;
        if (version == null) {
            // With no locale match, the first version is used as a fallback.
            version = (LocaleVersion) CollectionJoiner.first(versions);
        }
        String str = null;
        List bannerUrls;
        String str2;
        // A missing version or banner list leaves the data null, and the request is still enqueued
        // with it.
        if (version != null && (bannerUrls = version.bannerUrls) != null) {
            str2 = (String) CollectionJoiner.first(bannerUrls);
        } else {
            str2 = null;
        }
        ImageView appBanner = binding.appBanner;
        Intrinsics.checkNotNullExpressionValue(appBanner, "appBanner");
        ImageRequestLoader imageLoader2 = SharedUi.getInstance(appBanner.getContext());
        ImageRequestBuilder builder2 = new ImageRequestBuilder(appBanner.getContext());
        builder2.data = str2;
        builder2.target = new ImageViewTarget(appBanner);
        builder2.placeholder = null;
        builder2.error = null;
        builder2.fallback = null;
        builder2.listener = new BindingCallback(binding, binding, 1);
        imageLoader2.enqueue(builder2.build());
        List<AppText> texts = banner.texts;
        Object obj3 = null;
        Iterator iterator2 = texts.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                obj3 = null;
                break;
            }
            obj3 = iterator2.next();
            if (Intrinsics.areEqual(((AppText) obj3).language, Locale.getDefault().toLanguageTag())) {
                break;
            }
        }
        AppText appText = (AppText) obj3;
        if (appText == null) {
            // Text lookup falls back to the first entry like the banner lookup does.
            appText = (AppText) CollectionJoiner.first(texts);
        }
        if (appText != null) {
            str = appText.title;
        }
        // A missing text or title shows an empty string, so a reused holder never keeps the
        // previous item's text.
        String str3 = "";
        if (str == null) {
            str = str3;
        }
        TextView titleText = binding.titleText;
        titleText.setText(str);
        if (appText != null) {
            str3 = appText.subTitle;
        }
        if (str3 == null) {
            str3 = "";
        }
        TextView textView = binding.subtitleText;
        textView.setText(str3);
        ImageView appIcon2 = (ImageView) binding.appIcon;
        Intrinsics.checkNotNullExpressionValue(appIcon2, "appIcon");
        // The banner, icon and title each get their own listener holding this item's banner and
        // text, so rebinding replaces the old ones.
        for (View view : (List<View>) ArraysKt.asList(new View[] {appBanner, appIcon2, titleText})) {
            view.setOnClickListener(new ActionClickListener(binding, banner, appText, 0));
        }
    }
}

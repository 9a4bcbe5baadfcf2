/*
 * Binds list items that describe apps to card views. createViewHolder inflates the item layout,
 * looks up eight child views in a fixed order and wraps them in a BindingVariant held by an
 * AppViewHolder. bindViewHolder reads that binding and queues icon and banner image requests on
 * the shared image loader. It then picks the version and text that match the device locale,
 * falling back to the first entry of each list, fills the title and subtitle, and attaches one
 * click listener to the banner, the icon and the title. DIFF_CALLBACK is a shared callback
 * instance that can be passed to the constructor.
 */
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
        // The view is inflated with attachToRoot false because RecyclerView attaches holder views
        // itself.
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
                                        // The cast assumes the layout root is a ConstraintLayout;
                                        // any other root type throws ClassCastException.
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
        // Reached only when a lookup returned null, so missingId still holds that view's ID; if
        // app_icon is absent, the message names app_icon and not a view found earlier.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindViewHolder(ViewBindingLike holder, int position) {
        final AppViewHolder appHolder = (AppViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final BannerInfo banner = (BannerInfo) item;
        final BindingVariant binding = appHolder.binding;
        ImageView appIcon = (ImageView) binding.appIcon;
        Intrinsics.checkNotNullExpressionValue(appIcon, "appIcon");
        ImageRequestLoader imageLoader = SharedUi.getInstance(appIcon.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(appIcon.getContext());
        builder.data = banner.iconUrl;
        builder.target = new ImageViewTarget(appIcon);
        // No placeholder, error or fallback drawable is set on the request, so none is supplied
        // while loading or when loading fails.
        builder.placeholder = null;
        builder.error = null;
        builder.fallback = null;
        // The callback gets the binding and kind 0 for the icon request; the banner request below
        // uses kind 1.
        builder.listener = new BindingCallback(binding, binding, 0);
        imageLoader.enqueue(builder.build());
        List<LocaleVersion> versions = banner.versions;
        Object candidateVersion = null;
        Iterator iterator = versions.iterator();
        // Linear search for the first version whose language equals the device language code, such
        // as "en"; candidateVersion is reset to null when the list runs out, so a failed search
        // does not leave the last element selected.
        while (true) {
            if (!iterator.hasNext()) {
                candidateVersion = null;
                break;
            }
            candidateVersion = iterator.next();
            if (Intrinsics.areEqual(((LocaleVersion) candidateVersion).language, Locale.getDefault().getLanguage())) {
                break;
            }
        }
        LocaleVersion version = (LocaleVersion) candidateVersion;
        // With no match, the first version is used; the null check below covers the case where
        // that also yields nothing.
        if (version == null) {
            version = (LocaleVersion) CollectionJoiner.first(versions);
        }
        String title = null;
        List bannerUrls;
        String bannerUrl;
        // bannerUrl stays null when there is no version or its bannerUrls is null, and the banner
        // request is still queued with that null data.
        if (version != null && (bannerUrls = version.bannerUrls) != null) {
            bannerUrl = (String) CollectionJoiner.first(bannerUrls);
        } else {
            bannerUrl = null;
        }
        ImageView appBanner = binding.appBanner;
        Intrinsics.checkNotNullExpressionValue(appBanner, "appBanner");
        ImageRequestLoader bannerImageLoader = SharedUi.getInstance(appBanner.getContext());
        ImageRequestBuilder bannerBuilder = new ImageRequestBuilder(appBanner.getContext());
        bannerBuilder.data = bannerUrl;
        bannerBuilder.target = new ImageViewTarget(appBanner);
        bannerBuilder.placeholder = null;
        bannerBuilder.error = null;
        bannerBuilder.fallback = null;
        bannerBuilder.listener = new BindingCallback(binding, binding, 1);
        bannerImageLoader.enqueue(bannerBuilder.build());
        List<AppText> texts = banner.texts;
        Object candidateText = null;
        Iterator textIterator = texts.iterator();
        // Texts are matched against the full language tag, for example "en-US", while versions are
        // matched against the bare language code, so a text tagged "en" does not match a device
        // set to "en-US" and falls back to the first text.
        while (true) {
            if (!textIterator.hasNext()) {
                candidateText = null;
                break;
            }
            candidateText = textIterator.next();
            if (Intrinsics.areEqual(((AppText) candidateText).language, Locale.getDefault().toLanguageTag())) {
                break;
            }
        }
        AppText appText = (AppText) candidateText;
        if (appText == null) {
            appText = (AppText) CollectionJoiner.first(texts);
        }
        if (appText != null) {
            title = appText.title;
        }
        // The empty string doubles as the fallback title when no text or no title is available.
        String subtitle = "";
        if (title == null) {
            title = subtitle;
        }
        TextView titleText = binding.titleText;
        titleText.setText(title);
        if (appText != null) {
            subtitle = appText.subTitle;
        }
        // A null subTitle is shown as empty text.
        if (subtitle == null) {
            subtitle = "";
        }
        TextView subtitleView = binding.subtitleText;
        subtitleView.setText(subtitle);
        // Each of the three views gets its own listener built from the same binding, banner and
        // chosen appText, which may be null when the texts list yields nothing.
        for (View view : (List<View>) ArraysKt.asList(new View[] {appBanner, appIcon, titleText})) {
            view.setOnClickListener(new ActionClickListener(binding, banner, appText, 0));
        }
    }
}

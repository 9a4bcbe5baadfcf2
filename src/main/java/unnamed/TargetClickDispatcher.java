/*
 * Serves as one click listener for many screens, with kind picking the action and target the
 * object it acts on. Each case casts target to the type that case expects, so pairing a kind with
 * the wrong target throws ClassCastException on click. Cases close dialogs, navigate back, toggle
 * the visibility or masking of views, edit menu-driven settings, and open feedback or update
 * flows. Kind 6 has no case and, like any other unlisted value, falls to the default, which
 * dismisses a power menu.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.chat.detail.ChatDetailFragment;
import ai.coaching.advise.gurus.global.NavigationActivity;
import ai.coaching.advise.gurus.introduction.LimitationFragment;
import ai.coaching.advise.gurus.more.MoreFragment;
import ai.coaching.advise.gurus.version_info.VersionInfoFragment;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.skydoves.powermenu.AbstractPowerMenu;

import kotlin.jvm.internal.Intrinsics;

public final class TargetClickDispatcher implements View.OnClickListener {

   public final int kind;
   public final Object target;

   public TargetClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         AppLanguageFragment languageFragment = (AppLanguageFragment)target;
         Intrinsics.checkNotNullParameter(languageFragment, "this$0");
         languageFragment.dismissDialog();
         break;
      case 1:
         ConversationOwner conversationOwner = (ConversationOwner)target;
         Intrinsics.checkNotNullParameter(conversationOwner, "this$0");
         conversationOwner.dismissDialog();
         break;
      case 2:
         ChatDetailFragment chatFragment = (ChatDetailFragment)target;
         Intrinsics.checkNotNullParameter(chatFragment, "this$0");
         // Returns to the previous screen from the chat detail view.
         NavigationHelper.navigateBack(chatFragment);
         break;
      case 3:
         CreditsPurchaseConfirmationFragment confirmationFragment = (CreditsPurchaseConfirmationFragment)target;
         SharedUi confirmationUi = CreditsPurchaseConfirmationFragment.sharedUi;
         Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
         DataStoreManager dataStore = confirmationFragment.dataStoreManager;
         // The data store is a late-initialized property; if it was never set, the click throws
         // instead of going on.
         if(dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStoreManager");
            throw null;
         }

         // The flag at the store's own key is set to true first, then come the review request, the
         // dialog close and the back navigation, in that order.
         dataStore.setBoolean(dataStore.getKey(), true);
         ((NavigationActivity)confirmationFragment.getActivity()).requestReview();
         confirmationFragment.closeDialog();
         NavigationHelper.navigateBack(confirmationFragment);
         break;
      case 4:
         AnswerHolder answerHolder = (AnswerHolder)target;
         int duration = Animations.DURATION;
         Intrinsics.checkNotNullParameter(answerHolder, "$this_run");
         TextView answer = (TextView)answerHolder.answer;
         Intrinsics.checkNotNullExpressionValue(answer, "answer");
         int visible;
         // Toggles answer between VISIBLE and GONE: visible is 1 when shown, so visible ^
         // 1 is nonzero only for a hidden answer, which is then shown.
         if(answer.getVisibility() == View.VISIBLE) {
            visible = 1;
         } else {
            visible = 0;
         }

         int visibility;
         if((visible ^ 1) != 0) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         answer.setVisibility(visibility);
         // After the toggle, a shown answer starts at alpha 0 and a hidden one at alpha 1, and the
         // animator moves it to the opposite value over 300 ms.
         float startAlpha;
         if(answer.getVisibility() == View.VISIBLE) {
            startAlpha = 0.0F;
         } else {
            startAlpha = 1.0F;
         }

         answer.setAlpha(startAlpha);
         ViewPropertyAnimator animator = answer.animate();
         float targetAlpha;
         if(answer.getVisibility() == View.VISIBLE) {
            targetAlpha = 1.0F;
         } else {
            targetAlpha = 0.0F;
         }

         animator.alpha(targetAlpha).setDuration(300L);
         ((ImageView)answerHolder.arrow).setRotation((float)(answer.getVisibility() == View.VISIBLE?270:90));
         break;
      case 5:
         ProfileUiBinding binding = (ProfileUiBinding)target;
         Intrinsics.checkNotNullParameter(binding, "$this_setupUi");
         // Clears the search field by setting empty text.
         binding.searchInput.setText("");
         break;
      case 7:
         LimitationFragment limitationFragment = (LimitationFragment)target;
         Intrinsics.checkNotNullParameter(limitationFragment, "this$0");
         NavigationHelper.navigateBack(limitationFragment);
         break;
      case 8:
         MoreFragment moreFragment = (MoreFragment)target;
         Intrinsics.checkNotNullParameter(moreFragment, "this$0");
         // The event name ends with the fragment's tag, so each host fragment logs under its own
         // name.
         EventLogger.logEvent("feedback_button_" + moreFragment.tag);
         (new UserFeedbackFragment()).show(moreFragment.getHostFragmentManager(), "UserFeedbackFragment");
         break;
      case 9:
         ((ValueSupplier)target).invoke();
         break;
      case 10:
         OnboardingIntroFragment introFragment = (OnboardingIntroFragment)target;
         Intrinsics.checkNotNullParameter(introFragment, "this$0");
         TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
         break;
      case 11:
         VoiceInputFragment voiceFragment = (VoiceInputFragment)target;
         SharedUi voiceUi = VoiceInputFragment.sharedUi;
         Intrinsics.checkNotNullParameter(voiceFragment, "this$0");
         // While listening is true the click starts the voice collector; otherwise it closes the
         // dialog.
         if(((Boolean)voiceFragment.listeningState.getValue()).booleanValue()) {
            BundleFactory.launch(voiceFragment, new VoiceInputCollector(voiceFragment, null));
         } else {
            voiceFragment.dismissDialog();
         }
         break;
      case 12:
         SnackbarWrapper wrapper = (SnackbarWrapper)target;
         Intrinsics.checkNotNullParameter(wrapper, "$this_apply");
         wrapper.handle(3);
         break;
      case 13:
         VersionInfoFragment owner = (VersionInfoFragment)target;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         EventLogger.logEvent("update button version fragment");
         // A non-null exception from the intent attempt leads to a snackbar with the update error
         // text and a warning icon at the activity's anchor, tied to the view's lifecycle.
         if(RawResult.exceptionOrNull(LauncherService.createIntent(owner.getContext(), "https://play.google.com/store/apps/details?id=ai.coaching.advise.gurus")) != null) {
            SharedUi.showSnackbar(((NavigationActivity)owner.getActivity()).getSnackbarAnchor(), R.string.update_store_error, R.drawable.ic_settings_warning, null, 0, R.color.settings_snackbar_text, 0, null, ((VersionInfoFragment)owner).getViewLifecycleOwner(), null, null, null, 32184);
         }
         break;
      case 14:
         PowerMenuController controller = ((MenuHolder)target).controller;
         MenuState state = controller.menuState;
         // Nothing happens unless the menu state exists and isEnabled(29) returns true.
         if(state != null && ((FeatureGate)state).isEnabled(29)) {
            SettingsSnapshot settings = ((SettingsStore)controller.menuState).getSettings();
            MenuState store = controller.menuState;
            settings.getClass();
            // The current settings are copied into a builder, changed to mode 1 with flags 1, and
            // saved as a new snapshot; the getClass() call before this throws NullPointerException
            // if the settings are null.
            SettingsBuilder builder = new SettingsBuilder(settings);
            builder.setMode(1);
            builder.setFlags(1);
            SettingsSnapshot updated = new SettingsSnapshot(builder);
            ((SettingsStore)store).save(updated);
            String label = controller.getResources().getString(R.string.exo_track_selection_auto);
            // Slot 1 of the adapter labels is replaced with the automatic-selection text before
            // the dialog closes.
            controller.adapter.labels[1] = label;
            controller.dialog.dismiss();
         }
         break;
      case 15:
         MenuItemHolder itemHolder = (MenuItemHolder)target;
         int type = MenuItemHolder.TYPE;
         int position = itemHolder.position();
         PowerMenuController itemController = itemHolder.controller;
         View anchor = itemController.anchorView;
         // Position 0 selects the primary option and 1 the secondary, both at the anchor view; any
         // other position just closes the dialog. anchor.getClass() throws when the anchor is
         // null.
         if(position == 0) {
            anchor.getClass();
            itemController.select(itemController.primaryOption, anchor);
         } else if(position == 1) {
            anchor.getClass();
            itemController.select(itemController.secondaryOption, anchor);
         } else {
            itemController.dialog.dismiss();
         }
         break;
      case 16:
         PowerMenuController menuController = ((MenuHolder)target).controller;
         MenuState menuState = menuController.menuState;
         // Same gate as kind 14; this path sets mode 3 and sortOrder -3, saves, and closes the
         // dialog without touching the adapter labels.
         if(menuState != null && ((FeatureGate)menuState).isEnabled(29)) {
            SettingsSnapshot currentSettings = ((SettingsStore)menuController.menuState).getSettings();
            MenuState settingsStore = menuController.menuState;
            currentSettings.getClass();
            SettingsBuilder settingsBuilder = new SettingsBuilder(currentSettings);
            settingsBuilder.setMode(3);
            settingsBuilder.sortOrder = -3;
            SettingsSnapshot newSettings = new SettingsSnapshot(settingsBuilder);
            ((SettingsStore)settingsStore).save(newSettings);
            menuController.dialog.dismiss();
         }
         break;
      case 17:
         SwitchFragment switchFragment = (SwitchFragment)target;
         // The switch view's enabled state is taken from the policy state before toggling.
         switchFragment.switchView.setEnabled(((PolicyState)switchFragment.getState()).isEnabled());
         switchFragment.toggleView.toggle();
         int toggleState;
         // Only 1 maps to 0; any other stored value, 0 included, becomes 1.
         if(switchFragment.toggleState == 1) {
            toggleState = 0;
         } else {
            toggleState = 1;
         }

         switchFragment.toggleState = toggleState;
         switchFragment.updateView(switchFragment.toggleView);
         switchFragment.refresh();
         break;
      case 18:
         ClearTextEndIconDelegate searchController = (ClearTextEndIconDelegate)target;
         EditText input = searchController.input;
         // With no input nothing happens; with one, its text is cleared when present and the
         // controller is reset either way.
         if(input != null) {
            Editable text = input.getText();
            if(text != null) {
               text.clear();
            }

            searchController.reset();
         }
         break;
      case 19:
         ((Dismissible)target).dismiss();
         break;
      case 20:
         PasswordToggle toggle = (PasswordToggle)target;
         TextView field = toggle.field;
         if(field != null) {
            // The selection end is read before the transformation changes so the cursor can be put
            // back afterwards; a negative value is not restored.
            int selectionEnd = field.getSelectionEnd();
            TextView currentField = toggle.field;
            // Masking is removed when it is on and applied when it is off.
            if(currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
               toggle.field.setTransformationMethod(null);
            } else {
               toggle.field.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            if(selectionEnd >= 0) {
               toggle.field.setSelection(selectionEnd);
            }

            toggle.refresh();
         }
         break;
      // Reached by kind 6 and by any value without a case.
      default:
         ((AbstractPowerMenu)target).dismiss();
      }

   }
}

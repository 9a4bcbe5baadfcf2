/*
 * Runs one settings-screen action chosen by the index given at construction, as a no-argument
 * callable. invoke sends indices 0, 1 and 2 through runAction and returns Unit. Any other index
 * instead builds and returns a SettingsAdapter wired to the same fragment. runAction deletes all
 * chats for 0 and all writing for 1, and clears the fragment's pendingRequest for anything else.
 * Both deletions are handed to SerializationHelper.launch$default in the main dispatcher scope,
 * against the fragment's view model.
 */
package unnamed;

import ai.coaching.advise.gurus.R;
import ai.coaching.advise.gurus.settings.SettingsFragment;
import ai.coaching.advise.gurus.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentCommand extends Lambda implements ValueSupplier
{
    public final int action;

    public final SettingsFragment fragment;

    public SettingsFragmentCommand(SettingsFragment fragment, int idx)
    {
        super(0);
        this.action = idx;
        this.fragment = fragment;
    }

    public final void runAction() {
        DispatcherScope scope = DispatcherScope.main;
        int localAction = action;
        SettingsFragment localFragment = fragment;
        switch (localAction) {
            case 0:
                SettingsViewModel viewModel = localFragment.getViewModel();
                // The confirmation dialog follows the launch call in the same step, with a message
                // specific to chats.
                SerializationHelper.launch$default(scope, null, null, new DeleteAllChats(viewModel, null), 3);
                SettingsFragment.showDialog(localFragment, R.string.settings_all_chats_deleted);
                return;
            case 1:
                SettingsViewModel viewModel1 = localFragment.getViewModel();
                SerializationHelper.launch$default(scope, null, null, new DeleteAllWriting(viewModel1, null), 3);
                SettingsFragment.showDialog(localFragment, R.string.settings_all_writing_deleted);
                return;
            default:
                // Index 2 ends here, dropping the fragment's pending request.
                localFragment.pendingRequest = null;
                return;
        }
    }

    @Override
    public final Object invoke() {
        Object diffCallback;
        switch (action) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            default:
                // Indices outside 0 to 2 yield a new adapter whose action and handler both capture
                // this fragment.
                diffCallback = SettingsAdapter.diffCallback;
                SettingsHandler handler = new SettingsHandler(fragment, 3);
                SettingsFragmentAction fragmentAction = new SettingsFragmentAction(fragment, 1);
                return new SettingsAdapter(fragmentAction, handler);
        }
    }
}

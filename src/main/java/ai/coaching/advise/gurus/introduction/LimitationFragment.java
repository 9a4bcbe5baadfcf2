package ai.coaching.advise.gurus.introduction;

import androidx.fragment.app.Fragment;

import unnamed.SharedUi;

/** The limitation screen; its back button (TargetClickDispatcher kind 7) pops it. */
public final class LimitationFragment extends Fragment {
    /** The shared UI helper TargetClickDispatcher kind 7 reads before going back. */
    public static final SharedUi Companion = new SharedUi();
}

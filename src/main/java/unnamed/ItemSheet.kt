package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that lists entries to pick (the share sheet); picking one runs a [SheetViewJob]. */
abstract class ItemSheet : BottomSheetDialogFragment()

/*
 * Scroll callback taking a RecyclerView, dx and dy. Each call cancels the previously launched
 * reporting job and looks up the first and last completely visible item positions. It then
 * launches a ReportScrollPositionAction with them in the lifecycle scope and keeps the new job so
 * the next scroll can cancel it. The first visible position, counting partially visible items,
 * goes into scrollState.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollPositionReporter extends Lambda implements ClickListener {
    public final PositionHolder lastVisibleItemState;
    public final PositionHolder firstVisibleItemState;
    public final CoroutineScopeContext scope;
    public final ListStateHolder listState;
    public final IntHolder scrollState;
    public final LinearLayoutManager layoutManager;

    public ScrollPositionReporter(ListStateHolder listScrollState,
                                  LinearLayoutManager llManager,
                                  CoroutineScopeContext coroutineScopeContext,
                                  IntHolder scrollPositionState,
                                  PositionState firstVisibleItemPosition,
                                  PositionState lastVisibleItemPosition) {
        // Arity 3, matching the three arguments invoke receives.
        super(3);
        this.listState = listScrollState;
        this.layoutManager = llManager;
        this.scope = coroutineScopeContext;
        this.scrollState = scrollPositionState;
        this.firstVisibleItemState = firstVisibleItemPosition;
        this.lastVisibleItemState = lastVisibleItemPosition;
    }

    @Override
    public final Object invoke(Object recyclerView, Object dx, Object dy) {
        Unit unit = Unit.INSTANCE;
        // dx and dy are unboxed below only as Numbers, so non-numeric arguments throw
        // ClassCastException.
        RecyclerView rv = (RecyclerView) recyclerView;
        ((Number) dx).intValue();
        ((Number) dy).intValue();
        Intrinsics.checkNotNullParameter(rv, "rv");
        
        Object currentJob = this.listState.value;
        // Cancelling the earlier job ensures only the latest scroll's report keeps running.
        if (currentJob != null) {
            FlowAwait.cancel(currentJob);
        }
        
        // First and last completely visible item positions, -1 when there is none
        LinearLayoutManager manager = this.layoutManager;
        View firstView = manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition());
        int firstVisible = firstView == null ? -1 : LayoutManagerBase.getPosition(firstView);
        View lastView = manager.findViewByPosition(manager.findLastCompletelyVisibleItemPosition());
        int lastVisible = lastView != null ? LayoutManagerBase.getPosition(lastView) : -1;
        
        CoroutineScope launcher = LauncherService.lifecycleScope(this.scope);
        ReportScrollPositionAction scrollAction = new ReportScrollPositionAction(
            this.firstVisibleItemState,
            firstVisible,
            this.lastVisibleItemState,
            lastVisible,
            null
        );
        
        // The job handle is stored so the next invoke can cancel it.
        this.listState.value = SerializationHelper.launch(launcher, null, null, scrollAction, 3);
        // Unlike the completely visible positions above, this count includes partially visible
        // items.
        this.scrollState.value = manager.findFirstVisibleItemPosition();
        return unit;
    }
}

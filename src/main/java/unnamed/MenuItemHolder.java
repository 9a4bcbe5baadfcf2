package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a PowerMenuController's main menu; position() is its adapter position. */
public class MenuItemHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;

    public final PowerMenuController controller;

    public MenuItemHolder(View itemView, PowerMenuController controller) {
        super(itemView);
        this.controller = controller;
    }

    public int position() {
        return getBindingAdapterPosition();
    }
}

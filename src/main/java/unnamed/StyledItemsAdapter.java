package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The menu adapter PowerMenuBuilder styles: text size, gravity and typeface go to the item text,
 * the margins (-2 = not set) pad each item. menuWidth, menuHeight, menuMargin and isAnimated are
 * kept for the menu, which reads them; the adapter itself does not use them.
 */
public class StyledItemsAdapter extends PowerMenuItemsAdapter {
    public boolean isAnimated = true;
    public int marginLeft = -2;
    public int marginTop = -2;
    public int marginRight = -2;
    public int marginBottom = -2;
    public int textSize = 12;
    public int gravity = Gravity.START;
    public Typeface typeface;
    public int menuWidth = 35;
    public int menuHeight = 7;
    public int menuMargin = -2;

    public StyledItemsAdapter(ListView listView) {
        super(listView);
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        setTextSize(textSize);
        setTextGravity(gravity);
        if (typeface != null) {
            setTextTypeface(typeface);
        }
        View itemView = super.getView(index, view, viewGroup);
        itemView.setPadding(
                marginLeft != -2 ? marginLeft : itemView.getPaddingLeft(),
                marginTop != -2 ? marginTop : itemView.getPaddingTop(),
                marginRight != -2 ? marginRight : itemView.getPaddingRight(),
                marginBottom != -2 ? marginBottom : itemView.getPaddingBottom());
        return itemView;
    }
}

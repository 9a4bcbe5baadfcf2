package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.powermenu.PowerMenuItem; // PowerMenu is unnamed.PowerMenu, the library's menu with the fields build() sets

import java.util.ArrayList;

/** PowerMenu builder class. */
public final class PowerMenuBuilder {

  /** LayoutInflater instance for XML binding. */
  public final LayoutInflater layoutInflater;
  /** Inflater layout resource. */
  public final int itemLayoutRes;

  /** The context the menu is built for. */
  public final Context context;
  public Typeface typeface;

  /** The radius of menu corners. */
  public float cornerRadius;
  /** The background drawable of menu. */
  public Drawable background;
  /** The effect feature of menu. */
  public final boolean circularEffect;
  /** The text color of menu. */
  public final int textColor;

  /** The menu items. */
  public final ArrayList items;

  /** set true when icon tint enabled. */
  public Boolean iconTint;

  public final boolean isAnimated;

  /** The gravity of menu. */
  public int gravity;

  /** Setting option for activating autoDismiss. */
  public boolean autoDismiss;

  /** An index of a default selected item. */
  public final int selectedIndex;

  /** The size of text. */
  public int textSize;

  /**
   * Creates the menu. Only settings that differ from their defaults are passed on to the
   * menu's adapter.
   *
   * @return The new PowerMenu.
   */
  public PowerMenu build() {
    // Each setting below is copied to the adapter only when it differs from the value the
    // constructor gives it. If a constructor default changes, the matching comparison must change
    // too, or the new default is pushed to the adapter as if the caller had set it.
    PowerMenu instance = new PowerMenu(context, this);
    ((StyledItemsAdapter) instance.adapter).isAnimated = isAnimated;
    // The click listener is installed on the list only when one was set, so a menu built without
    // it gets no item-click handling from here.
    if (itemClickListener != null) {
      instance.menuItemClickListener = itemClickListener;
      instance.menuListView.setOnItemClickListener(instance.itemClickListener);
    }
    // -2 means the margin was never set; the adapter then keeps its own margin.
    if (marginLeft != -2) {
      ((StyledItemsAdapter) instance.adapter).marginLeft = marginLeft;
    }
    if (marginTop != -2) {
      ((StyledItemsAdapter) instance.adapter).marginTop = marginTop;
    }
    if (marginRight != -2) {
      ((StyledItemsAdapter) instance.adapter).marginRight = marginRight;
    }
    if (marginBottom != -2) {
      ((StyledItemsAdapter) instance.adapter).marginBottom = marginBottom;
    }
    // -1 means no item starts selected.
    if (selectedIndex != -1) {
      instance.adapter.setSelectedPosition(selectedIndex);
    }
    if (textSize != 12) {
      ((StyledItemsAdapter) instance.adapter).textSize = textSize;
    }
    if (gravity != Gravity.START) {
      ((StyledItemsAdapter) instance.adapter).gravity = gravity;
    }
    if (typeface != null) {
      ((StyledItemsAdapter) instance.adapter).typeface = typeface;
    }
    if (menuWidth != 35) {
      ((StyledItemsAdapter) instance.adapter).menuWidth = menuWidth;
    }
    if (menuHeight != 7) {
      ((StyledItemsAdapter) instance.adapter).menuHeight = menuHeight;
    }
    if (menuMargin != -2) {
      ((StyledItemsAdapter) instance.adapter).menuMargin = menuMargin;
    }
    // The adapter is attached while still empty. The items go in afterwards and
    // notifyDataSetChanged redraws the list.
    instance.menuListView.setAdapter(instance.adapter);
    PowerMenuItemsAdapter adapter = instance.adapter;
    // This copies the builder's items once. Items added to the builder after build() do not reach
    // this menu.
    adapter.itemList.addAll(items);
    adapter.notifyDataSetChanged();
    return instance;
  }

  public LifecycleOwner lifecycleOwner;
  /** The MenuItem click listener to recognize clicks of menu items. */
  public MenuItemClickListener itemClickListener;
  /** The type of power menu UI. */
  public MenuDisplayMode menuType;
  /** The Menu item padding value. */
  public int itemPadding;
  public int itemSpacing;

  /** The elevation of menu. */
  public float elevation;

  /**
   * These defaults are the sentinels that build() compares against. Keep the two in step.
   */
  public PowerMenuBuilder(Context context) {
    this.itemLayoutRes = -1;
    this.cornerRadius = 5;
    this.elevation = 5;
    this.itemSpacing = 0;
    this.itemPadding = 0;
    this.background = null;
    this.textColor = Color.BLACK;
    this.menuWidth = 35;
    this.menuHeight = 7;
    this.menuMargin = -2;
    this.alpha = 0.6f;
    this.selectedIndex = -1;
    this.circularEffect = true;
    this.showShadow = false;
    this.hasDivider = true;
    this.iconTint = false;
    this.autoDismiss = true;
    this.lifecycleOwner = null;
    this.itemClickListener = null;
    this.marginLeft = -2;
    this.marginTop = -2;
    this.isAnimated = true;
    this.marginRight = -2;
    this.marginBottom = -2;
    this.textSize = 12;
    this.gravity = Gravity.START;
    this.menuType = MenuDisplayMode.DROP_DOWN;
    this.anchorView = null;
    this.typeface = null;

    this.context = context;
    this.items = new ArrayList();
    // Requires a non-null context, because the inflater is looked up from it here.
    this.layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /** The alpha of PowerMenu UI. */
  public final float alpha;
  /** The width of menu. */
  public int menuWidth;
  /** The height of menu. */
  public int menuHeight;
  /** The margin of menu. */
  public final int menuMargin;
  /** The anchor view of the menu. */
  public View anchorView;

  public boolean showShadow;
  public final boolean hasDivider;

  /** The left margin of menu. */
  public int marginLeft;
  /** The top margin of menu. */
  public int marginTop;
  /** The right margin of menu. */
  public int marginRight;
  /** The bottom margin of menu. */
  public int marginBottom;
}

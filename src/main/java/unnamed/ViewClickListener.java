/*
 * Forwards each click to AnimatedBarController.handleClick along with the owner given at
 * construction and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

   public final int kind;
   public final AnimatedBarController owner;


   public ViewClickListener(AnimatedBarController owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      AnimatedBarController.handleClick(this.owner, view);
   }
}

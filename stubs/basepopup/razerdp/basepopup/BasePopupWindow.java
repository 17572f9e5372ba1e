// Stand-in for razerdp BasePopupWindow 1.x (razerdp.basepopup): a full-screen PopupWindow whose view the
// subclass inflates in onCreatePopupView (built in the constructor, so findViewById works right after
// super(context)); tapping the getClickToDismissView view closes it, and the show animation, if any,
// runs on initAnimaView.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final View popupView;
    private final PopupWindow popupWindow;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupView = onCreatePopupView();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    protected abstract Animation initShowAnimation();

    public abstract View getClickToDismissView();

    public View createPopupById(int resId) {
        return LayoutInflater.from(context).inflate(resId, null);
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public Context getContext() {
        return context;
    }

    public void showPopupWindow() {
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = initShowAnimation();
        View animaView = initAnimaView();
        if (animation != null && animaView != null) {
            animaView.startAnimation(animation);
        }
    }

    public void dismiss() {
        // Closes at once; the library can first play an exit animation, for which this stub has no
        // hook.
        popupWindow.dismiss();
    }
}

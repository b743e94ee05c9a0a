// Stand-in for the XPopup library's full-window dialog that hosts a popup view
// (overlay.PopupDialog): a plain Dialog whose content is the popup view, filling the window.
package overlay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.impl.LoadingPopupView;

public class PopupDialog extends Dialog {

    private View popupView;

    public PopupDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public View getPopupView() {
        return popupView;
    }

    /** Makes the popup view this dialog's whole content. */
    public void setPopupView(View popupView) {
        this.popupView = popupView;
        setContentView(popupView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        // The back key closes a loading popup only when its options allow it.
        if (popupView instanceof LoadingPopupView) {
            LoadingPopupView popup = (LoadingPopupView) popupView;
            if (popup.popupInfo == null || popup.popupInfo.dismissOnBackPressed) popup.dismiss();
            return;
        }
        super.onBackPressed();
    }
}

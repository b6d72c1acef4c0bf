/*
 * Gives every dialog the same white card: the constructor builds the frame, asks the subclass for
 * its content and adds it at once. onCreate then makes the frame the window's view, applies
 * isCancelable to Back and to outside taps, and calls setupView to lay out the window. Because the
 * content exists from construction, callers can reach it through baseBinding before show.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Base of the app's dialogs: a frame with a close button in its top corner around the content that
 * onCreateView makes. The close button dismisses; isCancelable decides whether Back or a tap outside does.
 */
public abstract class BaseDialog extends Dialog {
    private final Frame frame;
    private boolean contentCreated;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        frame = new Frame(context);
        // The close button calls dismiss, not cancel, so it closes the dialog even when
        // isCancelable returns false.
        frame.closeButton.setOnClickListener(view -> dismiss());
        // Dialog holds one show listener, so a subclass that sets its own replaces this one and
        // onShow is then no longer called.
        setOnShowListener(this::onShow);
        // The content is made here, so its listeners and texts can be set before show().
        contentCreated = true;
        frame.content.addView(onCreateView(frame.content));
    }

    /** The frame around the content: its close button and the container of the content. */
    public final Frame baseBinding() {
        // The same Frame is returned on every call, since the field is final and set once in the
        // constructor.
        return frame;
    }

    /** Makes the dialog's content; parent is the container it goes into. */
    public abstract View onCreateView(ViewGroup parent);

    /** Called once the dialog shows. */
    public void onShow(DialogInterface dialogInterface) {
    }

    /**
     * onCreate reads this twice, once for Back and once for outside taps; with false, only the
     * close button or a dismiss call closes the dialog.
     */
    public boolean isCancelable() {
        return true;
    }

    /** Lays the window out: transparent around the frame, as wide as the screen allows. */
    public void setupView() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width fills what the window allows and the height wraps the card, so a taller
            // content makes a taller dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!contentCreated) {
            contentCreated = true;
            frame.content.addView(onCreateView(frame.content));
        }
        // The frame's root, not the content container, becomes the window's view, so the close
        // button sits over every subclass's content.
        setContentView(frame.root);
        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCancelable());
        // setupView runs after setContentView, once the window has its view; an override that
        // skips super keeps the window's default background and size.
        setupView();
    }

    /** The views of the frame. */
    public static final class Frame {
        public final FrameLayout root;
        public final FrameLayout content;
        public final ImageView closeButton;

        Frame(Context context) {
            root = new FrameLayout(context);
            // The window around the frame is transparent: the frame is the dialog's white card.
            root.setBackgroundColor(Color.WHITE);
            content = new FrameLayout(context);
            // 32 dp in pixels, rounded: at a density of 2 this is 64 px, used both as the button's
            // side and as the content's top margin.
            int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams below = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The content starts under the close button, which would cover its first line.
            below.topMargin = size;
            root.addView(content, below);
            closeButton = new ImageView(context);
            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            closeButton.setContentDescription(context.getString(android.R.string.cancel));
            // Added after the content, so the button is drawn above it, in the top corner at the
            // end side.
            root.addView(closeButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
    }
}

/*
 * Starts a drag of its holder's row as soon as the drag handle is touched, going through the
 * activity that the adapter holds weakly.
 */
package app.currency2;

import currencylist.BaseCurrencyActivity;

import checks.Checks;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener
        implements View.OnTouchListener
{
    public final CurrencyAdapter editor;
    
    public final CurrencyViewHolder holder;
    
    public DragTouchListener(CurrencyAdapter currencyGroupAdapter, CurrencyViewHolder currencyViewHolder)
    {
        
        this.editor = currencyGroupAdapter;
        this.holder = currencyViewHolder;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        Checks.checkNotNullParameter("this$0", this.editor);
        Checks.checkNotNullParameter("this$1", this.holder);
        
        boolean result = false;
        
        // Action 0 is MotionEvent.ACTION_DOWN. Returning true there claims the gesture even when
        // the activity is gone, while every other action returns false.
        if(motionEvent.getActionMasked() == 0)
        {
            BaseCurrencyActivity activity = (BaseCurrencyActivity)this.editor.activityRef.get();
            if(activity != null)
            {
                activity.startDrag(this.holder);
            }
            result = true;
        }
        return result;
    }
}

/*
 * Forwards a view click to a handler together with a fixed index chosen when the listener was
 * built, so one handler can serve several views.
 */
package app.login.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public interface IndexedClickHandler { void handle(int which, android.view.View v); }
    public final IndexedClickHandler handler;
    public final int index;
    public IndexedClickListener(IndexedClickHandler handler, int index) { this.handler = handler; this.index = index; }
    @Override public void onClick(android.view.View v) { handler.handle(index, v); }
}

package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Starts one batch of pending item animations. Type 0 is moves, 1 is changes, and any other value
 * is additions. Each branch empties its list and drops it from the matching pending collection.
 */
public final class PendingItemAnimationsRunnable implements Runnable {

    public final int type;
    public final DefaultItemAnimator animator;
    public final ArrayList items;

    public PendingItemAnimationsRunnable(DefaultItemAnimator animator, ArrayList items, int type) {
        this.type = type;
        this.animator = animator;
        this.items = items;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                ArrayList pending = this.items;
                DefaultItemAnimator animator = this.animator;

                for(Object item : pending) {
                    ChangeInfo moveInfo = (ChangeInfo) item;
                    RecyclerView.ViewHolder holder = moveInfo.oldHolder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;

                    View view = holder.itemView;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // Only axes that moved are animated back to zero translation. For example,
                    // fromX 10 and toX 40 give deltaX 30, so X is animated and Y is left alone.
                    if (deltaX != 0) {
                        view.animate().translationX(0.0F);
                    }

                    if (deltaY != 0) {
                        view.animate().translationY(0.0F);
                    }

                    ViewPropertyAnimator animation = view.animate();

                    // The holder is recorded as running before start(), so it is tracked for the
                    // whole animation.
                    animator.moveAnimations.add(holder);
                    animation.setDuration(animator.moveDuration).setListener(new AddAnimatorListener(animator, holder, deltaX, view, deltaY, animation)).start();
                }

                // The list is cleared only after the loop, because changing it during the for-each
                // would throw ConcurrentModificationException.
                pending.clear();
                animator.pendingMoves.remove(pending);
                break;
            case 1:
                pending = this.items;
                animator = this.animator;

                for(Object item : pending) {
                    ChangeInfoPair changeInfo = (ChangeInfoPair) item;

                    ArrayList changeAnimations = animator.changeAnimations;
                    long changeDuration = animator.changeDuration;

                    RecyclerView.ViewHolder holder = changeInfo.oldHolder;
                    View oldView;
                    // Either holder may be null; each side is animated only when its view exists.
                    if (holder == null) {
                        oldView = null;
                    } else {
                        oldView = holder.itemView;
                    }

                    holder = changeInfo.newHolder;
                    View newView;
                    if (holder == null) {
                        newView = null;
                    } else {
                        newView = holder.itemView;
                    }

                    if (oldView != null) {
                        ViewPropertyAnimator oldViewAnim = oldView.animate().setDuration(changeDuration);
                        changeAnimations.add(changeInfo.oldHolder);
                        // The old view slides by the position difference while fading out. For
                        // example, fromX 0 and toX 50 move it 50 px right.
                        oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
                        oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
                        // The final 0 or 1 tells the shared listener class whether this is the old
                        // or the new view.
                        oldViewAnim.alpha(0.0F).setListener(new ChangeAnimatorListener(animator, changeInfo, oldViewAnim, oldView, 0)).start();
                    }

                    if (newView != null) {
                        ViewPropertyAnimator newViewAnim = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        // The new view ends untranslated and fully opaque, in the same duration as
                        // the old view.
                        newViewAnim.translationX(0.0F).translationY(0.0F).setDuration(changeDuration).alpha(1.0F).setListener(new ChangeAnimatorListener(animator, changeInfo, newViewAnim, newView, 1)).start();
                    }
                }

                pending.clear();
                animator.pendingChanges.remove(pending);
                break;
            default:
                pending = this.items;
                animator = this.animator;

                for(Object item : pending) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;

                    View view = holder.itemView;
                    ViewPropertyAnimator animation = view.animate();

                    // Additions fade in to full alpha and are tracked in addAnimations while
                    // running.
                    animator.addAnimations.add(holder);
                    animation.alpha(1.0F).setDuration(animator.addDuration).setListener(new AddAnimatorListenerN(animator, holder, view, animation)).start();
                }

                pending.clear();
                animator.pendingAdditions.remove(pending);
        }

    }
}

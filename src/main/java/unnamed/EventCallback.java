/*
 * Callback interface that receives an integer event type and an untyped data object.
 */
package unnamed;

public interface EventCallback {

    void onEvent(int eventType, Object data);
}

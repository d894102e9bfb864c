// Stand-in for the badgeview library's Badge: the settings of a QBadgeView, chainable.
package q.rorbin.badgeview;

public interface Badge {
    /** A positive number is shown, -1 (any negative) shows a dot, 0 shows nothing. */
    Badge setBadgeNumber(int badgeNumber);

    /** Where in the target the badge sits, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    /** Distance from the gravity's edges, in dp when isDpValue, else in pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}

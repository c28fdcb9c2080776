/* The direction SwipeDetectionView locks a drag to; NONE until the drag passes the touch slop. */
package swipe

enum class SwipeDirection {
    NONE, TO_LEFT, TO_RIGHT, TO_UP, TO_DOWN
}

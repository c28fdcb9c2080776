package b8

/**
 * The state of SlideBackLayout's swipe speed estimate: the last event's time and position, and the
 * smoothed velocities in px/s.
 */
class SwipeVelocityTracker {
    var lastTime = 0L
    var lastX = 0f
    var lastY = 0f
    var smoothedVelocityX = 0f
    var smoothedVelocityY = 0f
}

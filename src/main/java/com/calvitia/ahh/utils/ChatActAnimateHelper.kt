/*
 * Drives view transitions: height animations for a keyboard container, a fading mask whose alpha
 * also yields a blended tint colour, and slide or jump transitions that show and hide a page.
 * Height changes go through one ValueAnimator per helper, page transitions through one
 * ViewPropertyAnimator, and mask fades through one animator per view kept in maskAnimaMap. Page
 * end callbacks wait in hideEndAction and showEndAction and are consumed once, either by the
 * animation's end or by cancelAnimator. Mask state lives in the companion object, so every helper
 * instance and every registered listener sees the latest visibility and alpha.
 */
package com.calvitia.ahh.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.ahh.R
import com.calvitia.ahh.model.page.PageTargetLocation
import com.calvitia.ahh.model.wrap.SwitchPageData

class ChatActAnimateHelper {

	/**
	 * Receives every mask visibility and alpha change from any helper instance, plus the last
	 * known state when it registers.
	 */
	interface IMaskViewListener {
		fun onAlpha(visibility: Int, alpha: Float)
	}

	companion object {
		/**
		 * Last mask state sent to listeners; because it sits in the companion, all instances share
		 * it and it is replayed to each new listener.
		 */
		private var maskViewParams: Pair<Int, Float> = Pair(View.GONE, 0F)
		private val maskViewListenerList = mutableListOf<IMaskViewListener>()
	}

	/**
	 * Running mask animator per view, added when a fade starts and removed when it ends, so its
	 * presence marks that view as mid-fade.
	 */
	private val maskAnimaMap: MutableMap<View, ValueAnimator> = mutableMapOf()

	/** The shared mask's last alpha (0 while no mask shows). */
	val alpha: Float
		get() = maskViewParams.second

	private var hideEndAction: (() -> Unit)? = null
	private var showEndAction: (() -> Unit)? = null

	/**
	 * Shared by every height animation of this instance, so only one can run at a time.
	 */
	private var valueAnimator: ValueAnimator? = null

	/**
	 * Holds only the latest page show or hide animation, and cancelAnimator cancels just this one.
	 */
	private var viewPropertyAnimator: ViewPropertyAnimator? = null

	/**
	 * 动画更新视图的高度
	 * @param view 需要更新高度的视图
	 * @param startHeight 动画开始时的高度
	 * @param endHeight 动画结束时的高度
	 * @param duration 动画持续时间
	 * @param interpolator 动画插值器
	 * @param startCallBack 动画开始时的回调
	 * @param endCallBack 动画结束时的回调
	 * @param exclusive 已有动画运行时：true 结束当前动画并开始新动画，false 忽略本次调用。默认值：false
	 */
	private fun animateViewHeight(
		view: View,
		startHeight: Int,
		endHeight: Int,
		duration: Long = 300L,
		interpolator: TimeInterpolator = LinearInterpolator(),
		startCallBack: () -> Unit = {},
		endCallBack: () -> Unit = {},
		exclusive: Boolean = false,
	) {
		// While a height animation runs, an exclusive call ends it first, which jumps the view to
		// the old end height and fires the old end callback; a non-exclusive call is dropped.
		if (valueAnimator?.isRunning == true) {
			if (exclusive) {
				valueAnimator?.end()
			} else {
				return
			}
		}

		// Create an animator to change the height of the view
		valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
		valueAnimator?.apply {
			this.duration = duration
			this.interpolator = interpolator
			// Writes each frame's value into layoutParams and reassigns them so the view lays
			// itself out again at the new height.
			addUpdateListener { animation ->
				val animatedValue = animation.animatedValue as Int
				val layoutParams = view.layoutParams
				layoutParams.height = animatedValue
				view.layoutParams = layoutParams
			}
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {
					startCallBack.invoke()
				}

				override fun onAnimationEnd(animation: Animator) {
					endCallBack.invoke()
				}

				override fun onAnimationCancel(animation: Animator) {
				}

				override fun onAnimationRepeat(animation: Animator) {
				}
			})
			start()
		}
	}

	fun handleKeyboardContainer(
		view: View?,
		height: Int,
		applyNow: Boolean = false,
		startCallback: ((isVisible: Boolean, view: View) -> Unit)? = null,
		endCallback: ((isVisible: Boolean, view: View) -> Unit)? = null,
		visibilityBack: ((isVisible: Boolean) -> Unit)? = null,
	) {
		if (view == null) return

		// a height of 0 is animated to 1 and counts as hidden
		val h = when (height) {
			0 -> {
				1
			}

			else -> {
				height
			}
		}
		val isVisible = h != 1
		// Fires synchronously, before any animation frame.
		visibilityBack?.invoke(isVisible)

		// applyNow gives a zero-length animation, so the target height is set at once instead of
		// over 200 ms.
		val duration = if (applyNow) 0L else 200L
		val interpolator: TimeInterpolator = if (isVisible) {
			LinearInterpolator()
		} else {
			LinearInterpolator()
		}

		// Starts from the view's current measured height, so a new call interrupts an ongoing
		// change from wherever it stands.
		animateViewHeight(
			view = view,
			startHeight = view.height,
			endHeight = h,
			duration = duration,
			interpolator = interpolator,
			startCallBack = { startCallback?.invoke(isVisible, view) },
			endCallBack = { endCallback?.invoke(isVisible, view) },
			exclusive = true,
		)
	}

	/**
	 * @param view 对应的视图
	 * @param appear true or false
	 * @param duration 动画时长
	 * @param animationCallBack 动画回调
	 * @param alphaCallBack 标识位动画透明度回调
	 */
	fun handleMaskView(
		view: View,
		appear: Boolean,
		duration: Long = 300L,
		animationCallBack: ((color: Int) -> Unit)? = null,
		alphaCallBack: ((alpha: Float) -> Unit)? = null,
	) {
		// The tint runs from the background colour to that colour with an overlay blended over it;
		// callbacks receive blendARGB at the current alpha fraction.
		val beginColor = ContextCompat.getColor(view.context, R.color.ahh_background)
		val endColor = ColorBlendUtils.blendColors(Color.parseColor("#1A000000"), beginColor)

		// get current exist anima for this view
		val curAnima = maskAnimaMap[view]

		// A call during a fade does not reverse it: end() completes the old fade and runs its end
		// listener, then the posted block snaps to the requested final state, e.g. appear=true
		// during a hide leaves the view VISIBLE at alpha 1 with no new animation.
		if (curAnima?.isRunning == true) {
			// finish the running anima
			maskAnimaMap[view]?.end()

			// appear ? visible : gone
			val containerVisibility: Int = if (appear) View.VISIBLE else View.GONE
			// appear ? a = 1 : a = 0
			val finalAlpha: Float = if (appear) 1F else 0F

			view.post {
				view.visibility = containerVisibility
				view.alpha = finalAlpha
				alphaCallBack?.invoke(finalAlpha)
				notifyMaskViewAlpha(containerVisibility, finalAlpha)
				animationCallBack?.invoke(
					ColorUtils.blendARGB(
						beginColor,
						endColor,
						finalAlpha
					)
				)
			}
		} else {
			// Fades 0 to 1 when appearing and 1 to 0 when hiding; the start value is fixed, not
			// the view's current alpha.
			val startAlpha = if (appear) 0F else 1F
			val endAlpha = if (appear) 1F else 0F
			val maskAnima = ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
				this.duration = duration
				interpolator = LinearInterpolator()
				// Add update listener to animate the alpha of the mask view
				addUpdateListener { animation ->
					val a = animation.animatedValue as Float
					// Set the alpha of the mask view
					view.apply {
						alpha = a
						alphaCallBack?.invoke(a)
						animationCallBack?.invoke(
							ColorUtils.blendARGB(
								beginColor,
								endColor,
								a
							)
						)
						// Reports the visibility the view has on this frame alongside the new
						// alpha.
						notifyMaskViewAlpha(visibility, a)
					}
				}

				addListener(object : Animator.AnimatorListener {
					override fun onAnimationStart(p0: Animator) {
						// Tracked here so the running check above finds this fade; the view is
						// made visible before the first frame, while a hiding fade turns it GONE
						// only in onAnimationEnd.
						maskAnimaMap[view] = this@apply
						if (appear) {
							view.visibility = View.VISIBLE
						}
						notifyMaskViewAlpha(view.visibility, view.alpha)
					}

					override fun onAnimationEnd(p0: Animator) {
						maskAnimaMap.remove(view)
						if (!appear) {
							view.visibility = View.GONE
						}
						notifyMaskViewAlpha(view.visibility, view.alpha)
					}

					override fun onAnimationCancel(p0: Animator) {
					}

					override fun onAnimationRepeat(p0: Animator) {
					}
				})
			}

			maskAnima.start()
		}
	}

	fun hidePage(
		view: View,
		data: SwitchPageData,
		startCallBack: (() -> Unit)? = null,
		endCallBack: (() -> Unit)? = null,
	) {
		// With no target the view slides out downward or to the right and goes GONE at the end;
		// SCREEN_LEFT jumps it off the left edge at once and runs both callbacks immediately; for
		// other targets nothing moves and the stored callback waits for cancelAnimator or a later
		// hidePage to replace it.
		this.hideEndAction = endCallBack

		if (data.targetLocation == PageTargetLocation.NONE) {
			if (data.vertical) {
				hideFragmentVertical(
					view = view,
					duration = data.animTime,
					startCallBack = startCallBack,
				)
			} else {
				hideFragmentHorizontal(
					view = view,
					duration = data.animTime,
					startCallBack = startCallBack,
				)
			}
		} else if (data.targetLocation == PageTargetLocation.SCREEN_LEFT) {
			view.apply {
				visibility = View.GONE
				translationY = 0F
				translationX = -(ScreenUtils.getScreenWidth(context)).toFloat()
				startCallBack?.invoke()
				invokeHideEndAction()
			}
		}
	}

	/**
	 * 指定页面打开
	 */
	fun showPage(
		view: View,
		data: SwitchPageData,
		startCallBack: (() -> Unit)? = null,
		endCallBack: (() -> Unit)? = null,
	) {
		this.showEndAction = endCallBack

		// With no target the page starts one view height below its place at alpha 0 and
		// decelerates up while fading in; it becomes VISIBLE in the start action.
		if (data.targetLocation == PageTargetLocation.NONE) {
			view.apply {
				translationX = 0F
				translationY = view.height.toFloat()
				alpha = 0F
				viewPropertyAnimator = animate()
					.translationY(0F)
					.alpha(1F)
					.setDuration(data.animTime)
					.setInterpolator(DecelerateInterpolator())
					.withStartAction {
						view.visibility = View.VISIBLE
						startCallBack?.invoke()
					}
					.withEndAction {
						invokeShowEndAction()
					}
				viewPropertyAnimator?.start()
			}
		} else if (data.targetLocation == PageTargetLocation.SCREEN_LEFT) {
			// SCREEN_LEFT places the visible page one screen width left of its origin without
			// animating, then reports completion after animTime via postDelayed.
			view.apply {
				visibility = View.VISIBLE
				alpha = 1F
				translationY = 0F
				translationX = -(ScreenUtils.getScreenWidth(context)).toFloat()
				startCallBack?.invoke()
				postDelayed({
					invokeShowEndAction()
				}, data.animTime)
			}
		}
	}

	/**
	 * 外部取消动画
	 */
	fun cancelAnimator() {
		// ViewPropertyAnimator.cancel does not run withEndAction blocks, so pending show and hide
		// callbacks are invoked here instead; each still runs at most once because the invoke
		// helpers clear their field first.
		viewPropertyAnimator?.cancel()
		viewPropertyAnimator = null
		invokeShowEndAction()
		invokeHideEndAction()
		// Ends the running mask animators, then drops the per-view records.
		maskAnimaMap.values.toList().forEach { it.end() }
		maskAnimaMap.clear()
	}

	fun registerMaskViewListener(listener: IMaskViewListener) {
		// Duplicates are ignored; a new listener immediately gets the latest mask state.
		if (!maskViewListenerList.contains(listener)) {
			maskViewListenerList.add(listener)
			listener.apply {
				onAlpha(
					maskViewParams.first,
					maskViewParams.second
				)
			}
		}
	}

	fun unregisterMaskViewListener(listener: IMaskViewListener) {
		maskViewListenerList.remove(listener)
	}

	fun clearMaskViewListener() {
		// Resets the shared state and listener list for every helper instance, not just this one.
		maskViewParams = View.GONE to 0F
		maskViewListenerList.clear()
	}

	//region private functions
	private fun hideFragmentHorizontal(
		view: View,
		duration: Long = 300L,
		startCallBack: (() -> Unit)? = null,
	) {
		view.apply {
			// Slides right by the view's own width while fading out; GONE and the hide callback
			// follow only when it finishes.
			viewPropertyAnimator = animate()
				.translationX(view.width.toFloat())
				.alpha(0F)
				.setDuration(duration)
				.withStartAction { startCallBack?.invoke() }
				.withEndAction {
					visibility = View.GONE
					invokeHideEndAction()
				}
			viewPropertyAnimator?.start()
		}
	}

	private fun hideFragmentVertical(
		view: View,
		duration: Long = 300L,
		startCallBack: (() -> Unit)? = null,
	) {
		view.apply {
			// Same as the horizontal hide, but downward by the view's height.
			viewPropertyAnimator = animate()
				.translationY(view.height.toFloat())
				.alpha(0F)
				.setDuration(duration)
				.withStartAction { startCallBack?.invoke() }
				.withEndAction {
					visibility = View.GONE
					invokeHideEndAction()
				}
			viewPropertyAnimator?.start()
		}
	}

	private fun invokeHideEndAction() {
		// The field is cleared before the call so the callback runs at most once and may itself
		// store a new one.
		val action = hideEndAction
		hideEndAction = null
		action?.invoke()
	}

	private fun invokeShowEndAction() {
		val action = showEndAction
		showEndAction = null
		action?.invoke()
	}

	private fun notifyMaskViewAlpha(visibility: Int, alpha: Float) {
		// Stored before notifying so listeners registered later receive this state.
		maskViewParams = Pair(visibility, alpha)

		maskViewListenerList.apply {
			forEach { l ->
				l.onAlpha(visibility, alpha)
			}
		}
	}
	//endregion
}

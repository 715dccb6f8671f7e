package app.request

import android.graphics.Bitmap
import android.os.Build
import app.image.ApiLevelHardwarePolicy
import app.image.BitmapConfigs
import app.image.ConfigUtils
import app.image.HardwareFlags
import app.image.HardwarePolicy
import app.image.ImageDefaults
import app.image.ImageUtils
import hardware.HardwareBitmapPolicy
import registry.ComponentRegistry
import sizing.Dimension
import sizing.Size
import targets.ViewTarget

internal class RequestOptionsFactory(
    val components: ComponentRegistry,
    val defaults: ImageDefaults
) {

    val hardwarePolicy: HardwareBitmapPolicy

    /**
     * The policy is fixed once per factory. API 26+ with HardwareFlags off gets
     * ApiLevelHardwarePolicy on O and O_MR1 and HardwarePolicy(true) on later levels. Below O, or
     * with the flags on, it gets HardwarePolicy(false).
     */
    init {
        val debugFlags = HardwareFlags.enabled

        // Choose the correct hardware config policy.
        hardwarePolicy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !HardwareFlags.enabled) {
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.O,
                Build.VERSION_CODES.O_MR1 -> ApiLevelHardwarePolicy()
                else -> HardwarePolicy(true)
            }
        } else {
            HardwarePolicy(false)
        }
    }

    /**
     * An ImageRequestException tries the fallback chain first, then the error chain. Other
     * throwables use only the error chain. The drawable stays null if nothing resolves.
     */
    fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
        // Prefer fallback drawables if the throwable is an ImageRequestException.
        val drawable = if (throwable is ImageRequestException) {
            ImageUtils.resolveDrawable(
                request = request,
                // Prefer fallback drawables set directly on the request.
                directDrawable = request.fallbackDrawable,
                resId = request.fallbackResId,
                // Fall back to the default fallback drawable from the request options.
                requestDrawable = request.options.fallbackDrawable
            ) ?: ImageUtils.resolveDrawable(
                request = request,
                // Prefer error drawables set directly on the request.
                directDrawable = request.errorDrawable,
                resId = request.errorResId,
                // Fall back to the default error drawable from the request options.
                requestDrawable = request.options.errorDrawable
            )
        } else {
            ImageUtils.resolveDrawable(
                request = request,
                // Prefer error drawables set directly on the request.
                directDrawable = request.errorDrawable,
                resId = request.errorResId,
                // Fall back to the default error drawable from the request options.
                requestDrawable = request.options.errorDrawable
            )
        }

        return ErrorResult(
            drawable = drawable,
            request = request,
            throwable = throwable
        )
    }

    /** Return 'true' if [config] is allowed for this request. */
    fun isAllowedConfig(request: ImageRequest, config: Bitmap.Config): Boolean {
        // Only hardware configs are restricted, and only the request's allowHardware can enable
        // them.
        if (!ConfigUtils.isHardware(config)) return true
        if (!request.allowHardware) return false

        // Reject hardware configs for attached views that aren't hardware accelerated.
        val target = request.target
        // A detached view target is not rejected here; only attached views are checked for
        // acceleration.
        if (target is ViewTarget &&
            target.view.isAttachedToWindow &&
            !target.view.isHardwareAccelerated
        ) {
            return false
        }

        return true
    }

    /** Return the [RequestOptions] that should be used to execute [request]. */
    fun createOptions(request: ImageRequest, size: Size): RequestOptions {
        // Because && binds tighter than ||, ARGB_8888 is used either when transformations exist
        // and the config is not in allowedConfigs, or when isAllowedConfig rejects it.
        val config = if (request.transformations.isNotEmpty() && request.config !in BitmapConfigs.allowedConfigs ||
            !isAllowedConfig(request, request.config)) {
            Bitmap.Config.ARGB_8888
        } else if (ConfigUtils.isHardware(request.config) && !hardwarePolicy.canAccess(size)) {
            Bitmap.Config.ARGB_8888
        } else {
            request.config
        }

        // Generate the request options.
        return RequestOptions(
            context = request.context,
            config = config,
            colorSpace = request.colorSpace,
            size = size,
            precision = if (size.width == Dimension.Undefined ||
                size.height == Dimension.Undefined) {
                // Either dimension is undefined.
                2
            } else {
                // The request's precision is kept only when both dimensions are defined.
                request.precision
            },
            scale = ImageUtils.resolveScale(request),
            premultipliedAlpha = request.allowPremultipliedAlpha &&
                    request.transformations.isEmpty() &&
                    config != Bitmap.Config.ALPHA_8,
            allowRgb565 = request.allowRgb565,
            diskCacheKey = request.diskCacheKey,
            headers = request.headers,
            tags = request.tags,
            extras = request.extras,
            memoryCachePolicy = request.memoryCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            parallelTransformations = if (defaults.allowParallelTransformations) {
                request.parallelTransformations
            } else {
                // The request's own value is used only when the defaults allow parallel
                // transformations.
                4
            }
        )
    }
}

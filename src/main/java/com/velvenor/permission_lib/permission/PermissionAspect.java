/*
 * Intercepts every method carrying Permission and finds the Activity behind its target. The method
 * runs at once when no permission is missing or when no Activity is found. Otherwise the join
 * point, the annotation and the missing permissions go to a headless RequestFragment added to the
 * FragmentActivity. The fragment asks the system, removes itself when the answer comes, and then
 * either runs the method or reports the first permission still refused to PermissionUtil's
 * callback. In that case the intercepted call itself returns null, before any answer arrives.
 */
package com.velvenor.permission_lib.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.ArrayList;

/**
 * Runs a method annotated with {@link Permission} only after its permissions are granted at run
 * time; a refusal goes to the global callback of {@link PermissionUtil}. The join point's target
 * is the Activity or support Fragment that owns the method.
 */
@Aspect
public class PermissionAspect {
    private static final String TAG_REQUEST = "permission_lib_request";
    private static PermissionAspect sInstance;

    /**
     * Hand-woven callers obtain the aspect here; one lazily created instance serves the whole
     * process.
     */
    public static PermissionAspect aspectOf() {
        if (sInstance == null) {
            sInstance = new PermissionAspect();
        }
        return sInstance;
    }

    @Around("execution(@com.velvenor.permission_lib.permission.Permission * *(..))")
    public Object checkPermission(final ProceedingJoinPoint joinPoint) {
        final Permission permission = ((MethodSignature) joinPoint.getSignature()).getMethod()
                .getAnnotation(Permission.class);
        Object target = joinPoint.getTarget();
        // A Fragment that is not attached gives a null Activity, and so does any other kind of
        // target; in both cases the method runs unchecked.
        Activity activity = target instanceof Fragment ? ((Fragment) target).getActivity()
                : target instanceof Activity ? (Activity) target : null;
        if (permission == null || activity == null) {
            return proceed(joinPoint);
        }
        ArrayList<String> denied = deniedOf(activity, permission.value());
        if (denied.isEmpty()) {
            return proceed(joinPoint);
        }
        if (!(activity instanceof FragmentActivity)) {
            // Without a FragmentActivity there is no place for the request fragment, so the method
            // is skipped silently.
            return null;
        }
        RequestFragment request = new RequestFragment();
        request.joinPoint = joinPoint;
        request.permission = permission;
        // Only the missing permissions are requested; permissions already granted are not asked
        // for again.
        request.denied = denied.toArray(new String[denied.size()]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(request, TAG_REQUEST).commitAllowingStateLoss();
        // The method's real return value is lost, since the method may run later from the
        // fragment.
        return null;
    }

    /**
     * Runs the annotated method; the hand-woven callers declare no checked exception, so one is
     * passed on unchecked.
     */
    private static Object proceed(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    private static ArrayList<String> deniedOf(Activity activity, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                denied.add(name);
            }
        }
        return denied;
    }

    /**
     * Asks for the missing permissions and, once answered, proceeds or tells the global callback
     * about the first refused one.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Results carrying any other code are ignored.
         */
        private static final int REQUEST_CODE = 0x7e;
        ProceedingJoinPoint joinPoint;
        Permission permission;
        String[] denied;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (joinPoint == null) {
                // recreated by the system without its join point: nothing to run
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(denied, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || getActivity() == null) {
                return;
            }
            Activity activity = getActivity();
            // The fragment removes itself before reporting, so each request is answered once.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            String[] names = permission.value();
            // All annotated permissions are checked again, not only the requested ones. The loop
            // stops at the first missing one, so at most one callback is made per answer.
            for (int i = 0; i < names.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, names[i]) == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                PermissionUtil.PermissionGlobalConfigCallback callback = PermissionUtil.getGlobalConfigCallback();
                if (callback != null) {
                    // After a refusal, the system asks for a rationale only when it will still
                    // show the permission dialog again; false here means it will not ask any more.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, names[i])) {
                        callback.shouldShowRational(names[i], permission.requestCode()[i]);
                    } else {
                        callback.onPermissionReject(names[i], permission.deniedDebug()[i]);
                    }
                }
                // With no global callback set, a refusal is dropped and the method does not run.
                return;
            }
            // Runs on the main thread that delivers the result, once every permission is granted.
            proceed(joinPoint);
        }
    }
}

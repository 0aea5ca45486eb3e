/*
 * Stand-in for Sceneform's AR fragment (no registry serves Sceneform): a fragment showing an
 * ArSceneView and a plane-discovery hint. On resume it tries to start an ARCore session configured
 * by getSessionConfiguration; ARCore's native code cannot start here, so the view then runs
 * without a session (its arFrame stays null) and the app's code sees no tracked images.
 */
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends Fragment {
    private static final String TAG = "ArFragment";
    private ArSceneView arSceneView;
    private PlaneDiscoveryController planeDiscoveryController;
    private Session session;
    private boolean sessionTried;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        arSceneView = new ArSceneView(requireContext());
        root.addView(arSceneView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(requireContext());
        hint.setText("Move your phone slowly to find a surface");
        planeDiscoveryController = new PlaneDiscoveryController(root);
        planeDiscoveryController.setInstructionView(hint);
        return root;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    protected Config getSessionConfiguration(Session session) {
        Config config = new Config(session);
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        return config;
    }

    /**
     * Unlike Sceneform's ArFragment, this asks for no camera permission and offers no ARCore
     * install. A failed start is only logged, sessionTried stops it being tried again on later
     * resumes, and the view resumes without a session.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (session == null && !sessionTried) {
            sessionTried = true;
            try {
                Session started = new Session(requireContext());
                started.configure(getSessionConfiguration(started));
                session = started;
                arSceneView.setupSession(started);
            } catch (Throwable t) {
                Log.w(TAG, "no ARCore session: " + t);
            }
        }
        if (session != null) {
            try {
                session.resume();
            } catch (Throwable t) {
                Log.w(TAG, "ARCore session cannot resume: " + t);
            }
        }
        arSceneView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        arSceneView.pause();
        if (session != null) session.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (arSceneView != null) arSceneView.destroy();
        if (session != null) session.close();
        session = null;
    }
}

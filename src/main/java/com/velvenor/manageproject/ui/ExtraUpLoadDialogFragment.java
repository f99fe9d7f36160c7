/*
 * Adapts the learning module's file picker to this app's Callback. newInstance builds the
 * arguments with the parent's own newInstance and copies them onto an instance of this subclass,
 * so they match what the parent reads without repeating its keys. setCallback wraps the given
 * Callback in the parent's type and returns this for chaining.
 */
package com.velvenor.manageproject.ui;

/**
 * The host's file picker: the learning module's picker, with the chosen file handed to
 * Callback.onFileSelected.
 */
public class ExtraUpLoadDialogFragment extends com.velvenor.gxjobslearningsystem.ui.ExtraUpLoadDialogFragment {

    public interface Callback {
        void onFileSelected(String absolutePath, String localFilePath, int position);
    }

    public static ExtraUpLoadDialogFragment newInstance(String filePath) {
        return newInstance(filePath, 0);
    }

    public static ExtraUpLoadDialogFragment newInstance(String filePath, int type) {
        ExtraUpLoadDialogFragment fragment = new ExtraUpLoadDialogFragment();
        fragment.setArguments(com.velvenor.gxjobslearningsystem.ui.ExtraUpLoadDialogFragment
                .newInstance(filePath, type).getArguments());
        return fragment;
    }

    public ExtraUpLoadDialogFragment setCallback(final Callback callback) {
        setCallback(new com.velvenor.gxjobslearningsystem.ui.ExtraUpLoadDialogFragment.Callback() {
            @Override
            public void onFileChosen(String absolutePath, String localFilePath, int position) {
                // Each choice is passed straight on with the same three values; a null callback
                // fails only when a file is chosen.
                callback.onFileSelected(absolutePath, localFilePath, position);
            }
        });
        return this;
    }
}

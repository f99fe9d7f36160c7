package com.velvenor.manageproject.ui;

/**
 * The host's download dialog: the learning module's one, which opens the local file or downloads
 * the server file first.
 */
public class ExtraDownLoadDialogFragment extends com.velvenor.gxjobslearningsystem.ui.ExtraDownLoadDialogFragment {

    public static ExtraDownLoadDialogFragment newInstance(String localFilePath, String serverFilePath) {
        ExtraDownLoadDialogFragment fragment = new ExtraDownLoadDialogFragment();
        fragment.setArguments(com.velvenor.gxjobslearningsystem.ui.ExtraDownLoadDialogFragment
                .newInstance(localFilePath, serverFilePath).getArguments());
        return fragment;
    }

    /**
     * The dialog names the file after the server path, so fileName is not shown.
     */
    public static ExtraDownLoadDialogFragment newInstance(String localFilePath, String serverFilePath, String fileName) {
        return newInstance(localFilePath, serverFilePath);
    }
}

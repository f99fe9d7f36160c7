/*
 * Keeps the currently selected project as one process-wide object, backed by a serialized file
 * named FILE_NAME in FileUtil.getDirectory(). The first getInstance call loads the file, and
 * setProject replaces the cached object and rewrites the file.
 */
package com.velvenor.manageproject.base;

import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.utils.FileUtil;

import java.io.File;

public class CurrentProject {
    private static CurrentProject sCurrentProject;
    private static RProjectListMain sProject;
    private static final String FILE_NAME = "project.xinpuda";

    private CurrentProject() {
        sProject = readFromFile();
    }

    public static CurrentProject getInstance() {
        if (sCurrentProject == null) {
            sCurrentProject = new CurrentProject();
        }
        return sCurrentProject;
    }

    /**
     * Never returns null: when loading fails, a fresh empty project is cached but not written to
     * the file.
     */
    public RProjectListMain getProject() {
        if (sProject == null) {
            sProject = readFromFile();
        }
        if(sProject==null){
            sProject=new RProjectListMain();
        }
        return sProject;
    }

    public void setProject(RProjectListMain project) {
        if (project == null) {
            project = new RProjectListMain();
        }
        sProject = project;
        FileUtil.writeObject(sProject, new File(FileUtil.getDirectory(), FILE_NAME));
    }

    /**
     * Any read or cast failure, such as a missing file, is swallowed and reported as null.
     */
    private static RProjectListMain readFromFile() {
        try {
            return (RProjectListMain) FileUtil.readObject(new File(FileUtil.getDirectory(), FILE_NAME));
        } catch (Exception e) {
            return null;
        }
    }
}

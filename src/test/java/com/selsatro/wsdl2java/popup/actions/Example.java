/*
 * Builds a workspace project and file for the path in args[0], then selects that file and runs
 * NewAction as a workbench would, passing null for the other arguments.
 */
package com.selsatro.wsdl2java.popup.actions;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.internal.resources.Project;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Stands in for Eclipse's workbench: runs NewAction on the WSDL file given, in a
 * project that is its folder.
 */
public class Example {
	public static void main(String[] args) {
		// Making the path absolute lets removeLastSegments(1) give the folder even for a bare
		// name: Hello.wsdl run from /cwd gives /cwd/Hello.wsdl, with the project at /cwd.
		IPath location = IPath.fromOSString(new java.io.File(args[0]).getAbsolutePath());
		Project project = new Project(location.removeLastSegments(1), null) {
			public IPath getLocation() {
				return location.removeLastSegments(1);
			}

			// Left empty, so any refresh asked of this project does nothing.
			public void refreshLocal(int depth, IProgressMonitor monitor) {
			}
		};
		File file = new File(location, null) {
			public IPath getLocation() {
				return location;
			}

			public IProject getProject() {
				return project;
			}
		};
		NewAction action = new NewAction();
		// The selection is set before run, which is given no file of its own.
		action.selectionChanged(null, new StructuredSelection(file));
		action.run(null);
	}
}

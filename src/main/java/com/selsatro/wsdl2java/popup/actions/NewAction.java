package com.selsatro.wsdl2java.popup.actions;

import org.apache.axis.wsdl.WSDL2Java;
import org.eclipse.core.internal.resources.File;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Our sample action implements workbench action delegate. The action proxy will
 * be created by the workbench and shown in the UI. When the user tries to use
 * the action, this delegate will be created and execution will be delegated to
 * it.
 * 
 * @see IObjectActionDelegate
 */
public class NewAction extends WSDL2Java implements IObjectActionDelegate {
	File selectedFile;
	String location;
	String directory;

	/**
	 * Constructor for NewAction.
	 */
	public NewAction() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		String[] args = { "-o", directory, location };
		MyWSDL2Java wsdl2java = new MyWSDL2Java();
		// Output goes to the root of the selected file's project, and the WSDL path is passed last
		// as the positional argument.
		String result = wsdl2java.generate(args);
		String message = null;
		// Any result other than "success" is shown to the user as the error text.
		if (result.equals("success")) {
			// A failed refresh is ignored; the files are still generated, so the success message
			// is shown anyway.
			try {
				((org.eclipse.core.resources.IResource) selectedFile
						.getProject()).refreshLocal(
						org.eclipse.core.resources.IResource.DEPTH_INFINITE,
						null);
			} catch (CoreException e) {
			}
			message = "The files have been generated and the Project has been refreshed. Make sure the axis jar files are in your build path.";
		} else {
			message = (new StringBuffer())
					.append("An error occurred:\n\n").append(result).toString();
		}
		Shell shell = new Shell();
		MessageDialog.openInformation(shell, "Wsdl2java Plug-in", message);
		shell.dispose();
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (!(selection instanceof StructuredSelection && ((StructuredSelection) selection)
				.getFirstElement() instanceof File))
			return;
		selectedFile = (File) ((StructuredSelection) selection)
				.getFirstElement();
		// Both paths are captured now because run reads only these fields.
		location = selectedFile.getLocation().toString();
		directory = ((org.eclipse.core.resources.IResource) selectedFile
				.getProject()).getLocation().toString();
	}
}

/*
 * Drives NewAction end to end through Example. A WSDL resource is copied into a temporary folder,
 * and the test checks the success message and the generated stub. It then breaks the file and
 * checks the error message. The run helper reads the text of the dialog the action shows and
 * closes it.
 */
package com.selsatro.wsdl2java.popup.actions;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewActionTest {
	@Rule
	public TemporaryFolder project = new TemporaryFolder();

	/**
	 * Set by the queued runnable and read once Example.main returns.
	 */
	private String message;

	@Test
	public void generatesJavaOrShowsTheError() throws Exception {
		File wsdl = new File(project.getRoot(), "Hello.wsdl");
		Files.copy(getClass().getResourceAsStream("/Hello.wsdl"), wsdl.toPath());
		assertTrue(run(wsdl).startsWith("The files have been generated"));
		assertTrue(new File(project.getRoot(), "hello/HelloBindingStub.java").exists());
		// Text that is not WSDL drives the error path.
		Files.writeString(wsdl.toPath(), "no wsdl");
		assertTrue(run(wsdl).startsWith("An error occurred:"));
		// An empty selection must be accepted without throwing.
		new NewAction().selectionChanged(null, org.eclipse.jface.viewers.StructuredSelection.EMPTY);
	}

	private String run(File wsdl) {
		Display display = Display.getDefault();
		// Queued before the action runs, it fires when the display next handles events, expected
		// while the action's dialog is open.
		display.asyncExec(() -> {
			Shell[] shells = display.getShells();
			Shell dialog = shells[shells.length - 1];
			// The dialog's second child holds the message text.
			message = ((Label) dialog.getChildren()[1]).getText();
			dialog.close();
		});
		Example.main(new String[] { wsdl.getPath() });
		return message;
	}
}

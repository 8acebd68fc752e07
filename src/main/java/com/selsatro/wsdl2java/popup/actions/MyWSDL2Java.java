package com.selsatro.wsdl2java.popup.actions;

import org.apache.axis.wsdl.WSDL2Java;

public class MyWSDL2Java extends WSDL2Java
{
    /**
     * Widens nothing; this override only lets this package call the inherited run and read its
     * result string.
     */
    protected String run(String[] args)
    {
        return super.run(args);
    }
}

package com.selsatro.wsdl2java.popup.actions;

import org.apache.axis.utils.CLArgsParser;
import org.apache.axis.utils.CLOption;
import org.apache.axis.wsdl.WSDL2Java;

public class MyWSDL2Java extends WSDL2Java
{
    /**
     * Does what the inherited run does, but returns "success" or the error's text instead of
     * calling System.exit, which would close Eclipse too.
     */
    protected String generate(String[] args)
    {
        try
        {
            for (Object option : new CLArgsParser(args, options).getArguments())
            {
                parseOption((CLOption) option);
            }
            validateOptions();
            parser.run(wsdlURI);
            return "success";
        }
        catch (Throwable e)
        {
            return e.toString();
        }
    }
}

/*
 * Models a gateway settings reply: a status code, a status description and a list of per-gateway
 * records held in the nested GatewaySetting class. Unlike the other model classes here it is not
 * Parcelable and has only the default constructor, so it is filled through its setters. Every
 * GatewaySetting field is a string, identifiers and flag-like values included, and nothing in this
 * class converts or checks them.
 */
package com.zenrovex.indiasdk.model;

import java.util.ArrayList;

public class CCGatewaySettings
{
    //region private members
    private ArrayList<GatewaySetting> GatewaySetting;
    /**
     * Stays 0 until setStatus is called, so a 0 cannot tell an unset status from a reported one.
     */
    private int status;
    private String statusDesc;
    //endregion

    //region getters
    public ArrayList<CCGatewaySettings.GatewaySetting> getGatewaySetting()
    {
        // Returns the stored list itself, or null if it was never set.
        return GatewaySetting;
    }
    public int getStatus()
    {
        return status;
    }
    public String getStatusDesc()
    {
        return statusDesc;
    }
    //endregion

    // region setters
    public void setGatewaySetting(ArrayList<CCGatewaySettings.GatewaySetting> gatewaySetting)
    {
        // Stores the caller's list as it is. Each element, being an instance of a non-static inner
        // class, keeps a hidden reference to the CCGatewaySettings it was created through, which
        // need not be this one.
        this.GatewaySetting = gatewaySetting;
    }
    public void setStatus(int status)
    {
        this.status = status;
    }
    public void setStatusDesc(String statusDesc)
    {
        this.statusDesc = statusDesc;
    }
    //endregion

    //region child class
    public class GatewaySetting
    {
        //region private members
        private String cardName;
        private String command;
        private String description;
        private String frameName;
        private String gatewayCode;
        private String gatewayName;
        /**
         * Stored as raw text, with no parsing in this class.
         */
        private String gtwCreatedOn;
        private String gtwId;
        private String gtwName;
        private String gtwStatus;
        private String gtwUrl;
        /**
         * Kept as a String, not a boolean, so callers must compare its text.
         */
        private String isFrame;
        private String type;
        private String value;
        //endregion

        //region getters
        public String getCardName()
        {
            return cardName;
        }

        public String getCommand()
        {
            return command;
        }

        public String getDescription()
        {
            return description;
        }

        public String getFrameName()
        {
            return frameName;
        }

        public String getGatewayCode()
        {
            return gatewayCode;
        }

        public String getGatewayName()
        {
            return gatewayName;
        }

        public String getGtwCreatedOn()
        {
            return gtwCreatedOn;
        }

        public String getGtwId()
        {
            return gtwId;
        }

        public String getGtwName()
        {
            return gtwName;
        }

        public String getGtwStatus()
        {
            return gtwStatus;
        }

        public String getGtwUrl()
        {
            return gtwUrl;
        }

        public String getIsFrame()
        {
            return isFrame;
        }

        public String getType()
        {
            return type;
        }

        public String getValue()
        {
            return value;
        }
        //endregion

        //region setters
        public void setCardName(String cardName)
        {
            this.cardName = cardName;
        }

        public void setCommand(String command)
        {
            this.command = command;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public void setFrameName(String frameName)
        {
            this.frameName = frameName;
        }

        public void setGatewayCode(String gatewayCode)
        {
            this.gatewayCode = gatewayCode;
        }

        public void setGatewayName(String gatewayName)
        {
            this.gatewayName = gatewayName;
        }

        public void setGtwCreatedOn(String gtwCreatedOn)
        {
            this.gtwCreatedOn = gtwCreatedOn;
        }

        public void setGtwId(String gtwId)
        {
            this.gtwId = gtwId;
        }

        public void setGtwName(String gtwName)
        {
            this.gtwName = gtwName;
        }

        public void setGtwStatus(String gtwStatus)
        {
            this.gtwStatus = gtwStatus;
        }

        public void setGtwUrl(String gtwUrl)
        {
            this.gtwUrl = gtwUrl;
        }

        public void setIsFrame(String isFrame)
        {
            this.isFrame = isFrame;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public void setValue(String value)
        {
            // Like every setter here, assigns without checks, so null or empty values pass through
            // unchanged.
            this.value = value;
        }
        //endregion
    }
    //endregion
}

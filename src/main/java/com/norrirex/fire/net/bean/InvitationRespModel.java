package com.norrirex.fire.net.bean;

/**
 * Reply of /invite/v1/checkInviteCode; nothing reads it yet.
 */
public class InvitationRespModel {
}

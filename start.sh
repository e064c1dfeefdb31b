#!/bin/bash
# Starts the app under Robolectric from the manifest's launcher (MyApp, then MainActivity), lets it
# run for START_SECONDS (default 2), prints the current destination and the texts on screen, and
# writes a PNG of the screen (default target/screen.png, or the path given as $1).
set -euo pipefail
cd "$(dirname "$0")"
bash .ci/setup
png=$(realpath -m "${1:-target/screen.png}"); mkdir -p "$(dirname "$png")"
# otp: the locker's OTP mail server stand-in (stubs/otpserver) on a free loopback port; the app's
# OTP base URL (otp.baseUrl) points at it, and the mails it "sends" go to target/otp-mail.log.
mkdir -p target; rm -f target/otp-server.port
java stubs/otpserver/OtpMailServer.java 0 target/otp-server.port > target/otp-mail.log 2>&1 &
otp_pid=$!; trap 'kill $otp_pid 2>/dev/null' EXIT
for _ in $(seq 150); do [ -s target/otp-server.port ] && break; sleep 0.1; done
mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.redirect=false \
  -Dstart.seconds="${START_SECONDS:-2}" -Dstart.png="$png" \
  -Dotp.baseUrl="http://127.0.0.1:$(cat target/otp-server.port)/api/" \
  | grep -aE '== |^   ' | sed 's/^.*== /== /'

% BL  Blaschke factor with zero alpha, evaluated at z.
% Placeholder for the original m-file, which is not part of this project.
function b = bl(alpha, z)
b = (z - alpha) ./ (1 - conj(alpha) * z);
